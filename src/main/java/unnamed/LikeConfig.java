package unnamed;

/**
 * Whether praise may be sent in a live room, and the page telling why not.
 */
public class LikeConfig {
    public boolean valid = true;
    public String url;
}
