package unnamed;

/**
 * Options of a video feed.
 */
public final class VideoFeedConfig {
    public boolean videoSlipEnabled;
}
