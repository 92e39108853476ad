package unnamed;

/**
 * The signed-in user's current organisation: the setting "user.orgId" (0 when the user has none).
 */
public final class OrgUtils {

    private OrgUtils() {
    }

    public static long getOrgId() {
        return Long.getLong("user.orgId", 0L);
    }

    public static long getCurrentOrgId() {
        return getOrgId();
    }
}
