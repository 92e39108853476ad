package unnamed;

/**
 * The signed-in user of the conference screens.
 */
public final class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static UserSession get() {
        return INSTANCE;
    }

    /** The user's name where no other is known: the sign-in stand-in holds only the id. */
    public String getDisplayName() {
        return String.valueOf(getUid());
    }

    public long getUid() {
        return AppContextHolder.getInstance().userManager.getCurrentUid();
    }

    public long getUserId() {
        return getUid();
    }
}
