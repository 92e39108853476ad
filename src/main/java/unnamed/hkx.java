package unnamed;

import java.util.Collection;

/** The conference SDK's collection checks. */
public final class hkx {
    private hkx() {
    }

    public static boolean a(Collection<?> collection) {
        return CollectionUtil.isEmpty(collection);
    }
}
