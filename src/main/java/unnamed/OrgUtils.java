package unnamed;

/**
 * The signed-in user's organizations: the current one is the setting app.org_id (0, none, by
 * default).
 */
public final class OrgUtils {

    private OrgUtils() {
    }

    public static long getCurrentOrgId() {
        return Long.getLong("app.org_id", 0L);
    }
}
