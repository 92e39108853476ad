package unnamed;

/** How the loader sizes the images it fetches. */
public class SizeStrategy {
}
