package unnamed;

import java.util.List;

/**
 * Reads id lists that may be empty or hold nulls.
 */
public final class IdListHelper {

    private static final IdListHelper INSTANCE = new IdListHelper();

    public static IdListHelper getInstance() {
        return INSTANCE;
    }

    /** @return the first id of list, 0 when it has none */
    public long getFirstId(List list) {
        if (list == null || list.isEmpty() || !(list.get(0) instanceof Number)) {
            return 0;
        }
        return ((Number) list.get(0)).longValue();
    }
}
