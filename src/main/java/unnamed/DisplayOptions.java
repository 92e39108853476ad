package unnamed;

/** How an image is shown: the drawables shown while it loads and when it fails (0 for none). */
public class DisplayOptions {
    public int loadingImageId;
    public int failImageId;
}
