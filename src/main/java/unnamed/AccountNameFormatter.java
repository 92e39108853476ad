package unnamed;

import android.util.Patterns;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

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

    /** An address of the org's internal mail domains (remote config mail.internal_domains, comma list). */
    public static boolean isInternalDomain(String address) {
        if (address == null || address.indexOf('@') < 0) {
            return false;
        }
        String domain = address.substring(address.indexOf('@') + 1).trim().toLowerCase();
        String domains = GaeaConfigInterface.getInstance().getStringConfig("mail", "internal_domains", "");
        for (String internal : domains.split(",")) {
            if (!internal.trim().isEmpty() && internal.trim().equalsIgnoreCase(domain)) {
                return true;
            }
        }
        return false;
    }

    /** Aliases are not offered as senders for an internal-domain mailbox. */
    public static boolean isAliasDisabled(String accountName) {
        return isInternalDomain(accountName);
    }
}
