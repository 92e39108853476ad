package unnamed;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.alimei.sdk.AlimeiSDK;

/** The login state of mailboxes, as the mail SDK holds it. */
public class MailLoginChecker {

    public static boolean isLoggedIn(String accountName) {
        return accountName != null && AlimeiSDK.getAccountApi().isLoggedIn(accountName);
    }

    public static boolean isCurrentAccount(String accountName) {
        return accountName != null && accountName.equalsIgnoreCase(MailAccountHelper.currentAccountName);
    }

    /** Whether the mailbox is one of the accounts logged in on this device. */
    public static boolean hasAccount(String accountName) {
        return MultiMailManager.getInstance().getAccounts().contains(accountName) && isLoggedIn(accountName);
    }
}
