package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers over user ids. */
public final class UidUtils {

    private UidUtils() {
    }

    /** A copy of the ids without nulls; none for null. */
    public static List<Long> toUidList(List<Long> uids) {
        List<Long> list = new ArrayList<>();
        if (uids != null) {
            for (Long uid : uids) {
                if (uid != null) {
                    list.add(uid);
                }
            }
        }
        return list;
    }
}
