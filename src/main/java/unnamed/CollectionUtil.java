package unnamed;

import java.util.Collection;

/**
 * Collection checks of the circle pages.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
