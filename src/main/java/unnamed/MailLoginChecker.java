package unnamed;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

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

    /** Whether the mailbox has lost its login (not logged in any more). */
    public static boolean isAccountInvalid(String accountName) {
        return !isLoggedIn(accountName);
    }

    /** The signed-in user's profile extension: none is kept by the sign-in stand-in. */
    public static UserProfileExtensionObject getUserProfileExtension() {
        return null;
    }

    /** The user's mail address: the profile's, else the first mailbox the user owns. */
    public static String getProfileEmail(UserProfileObject profile) {
        if (profile == null) {
            return null;
        }
        return profile.email != null ? profile.email : firstMailbox(profile.uid);
    }

    public static String getIdentityEmail(UserIdentityObject identity) {
        if (identity == null) {
            return null;
        }
        return identity.email != null ? identity.email : firstMailbox(identity.uid);
    }

    private static String firstMailbox(long uid) {
        java.util.List<String> mailboxes = AlimeiSDK.get().mailboxesOf(uid);
        return mailboxes.isEmpty() ? null : mailboxes.get(0);
    }
}
