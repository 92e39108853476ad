/*
 * Null-safe emptiness tests; isNullOrEmpty just delegates to isEmpty, so both treat null as empty.
 */
package unnamed;

import java.util.Collection;

/** Null-safe collection tests. */
public class CollectionUtils3 {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
