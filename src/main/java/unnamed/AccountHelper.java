/*
 * Caches the signed-in user's id as a string; getCurrentAccount returns null until refresh runs,
 * and refresh must run again after the user changes.
 */
package unnamed;

/** The calendar's account: the signed-in user. */
public final class AccountHelper {
    private static String currentAccount;

    public static void refresh() {
        currentAccount = String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid());
    }

    public static String getCurrentAccount() {
        return currentAccount;
    }
}
