package unnamed;

import android.util.Patterns;

import com.alibaba.alimei.mail.account.MultiMailManager;

import java.util.List;

/** Mail account names: their stored form, the placeholder that stands for the default mailbox. */
public class AccountNameFormatter {

    /** What a chat bubble carries when the mail went to the user's default mailbox. */
    static final String PLACEHOLDER = "default";

    public static String format(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    public static boolean isPlaceholder(String name) {
        return PLACEHOLDER.equalsIgnoreCase(name);
    }

    /** The current mailbox, else the first one logged in, else null. */
    public static String defaultAccountName() {
        if (MailAccountHelper.currentAccountName != null) {
            return MailAccountHelper.currentAccountName;
        }
        List<String> accounts = MultiMailManager.getInstance().getAccounts();
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /** A name that is no mailbox address (the placeholder or an alias-less name). */
    public static boolean isSpecialAccount(String name) {
        return name == null || isPlaceholder(name) || !Patterns.EMAIL_ADDRESS.matcher(name).matches();
    }
}
