package owt.base.api;

/**
 * A media stream of a conference, which render views show.
 */
public interface IStream {
}
