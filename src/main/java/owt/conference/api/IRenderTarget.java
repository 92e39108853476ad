package owt.conference.api;

/**
 * Where the engine renders a stream's video.
 */
public interface IRenderTarget {
}
