package unnamed;

/** How an image is shown; the loader takes it as given. */
public class DisplayOptions {
}
