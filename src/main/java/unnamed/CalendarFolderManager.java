/*
 * One shared instance keeps the account whose folders are synced, and setting the account syncs at
 * once.
 */
package unnamed;

/** The calendar folders (calendars) of the current account, as the drawer lists them. */
public final class CalendarFolderManager {
    private static final CalendarFolderManager INSTANCE = new CalendarFolderManager();

    private String account;

    public static CalendarFolderManager getInstance() {
        return INSTANCE;
    }

    public void setAccount(String account) {
        this.account = account;
        syncFolders();
    }

    public void syncFolders() {
        // With no account set, the account helper is refreshed and its current account is taken
        // before the sync is logged.
        if (account == null) {
            AccountHelper.refresh();
            account = AccountHelper.getCurrentAccount();
        }
        CalendarLogger.log(false, "[CalendarFolderManager] sync folders of ", account);
    }
}
