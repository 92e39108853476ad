package unnamed;

/**
 * Collection checks of the circle pages: those of CollectionUtils3.
 */
public final class CollectionUtil extends CollectionUtils3 {
    private CollectionUtil() {
    }
}
