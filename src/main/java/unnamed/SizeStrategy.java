package unnamed;

/** How the loader sizes the images it fetches: at most this wide and high (0 for no limit). */
public class SizeStrategy {
    public int maxWidth;
    public int maxHeight;
}
