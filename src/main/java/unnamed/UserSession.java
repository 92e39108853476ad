package unnamed;

/**
 * The signed-in user, as the live module asks for it.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public long getUserId() {
        return AppContextHolder.getInstance().userContext.getCurrentUid();
    }
}
