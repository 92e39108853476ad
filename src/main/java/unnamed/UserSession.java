package unnamed;

/**
 * The signed-in user of the conference screens.
 */
public final class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public long getUid() {
        return AppContextHolder.getInstance().userManager.getCurrentUid();
    }

    public long getUserId() {
        return getUid();
    }
}
