package unnamed;

/**
 * The signed-in user as the IM calls name it.
 */
public final class CurrentUserHelper {

    private CurrentUserHelper() {
    }

    public static String currentUserId() {
        return String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid());
    }
}
