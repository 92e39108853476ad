package unnamed;

import java.util.Collection;

/** Collection checks under the name that the slash-command list uses. */
public final class CollectionUtils4 {

    private CollectionUtils4() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils3.isEmpty(collection);
    }
}
