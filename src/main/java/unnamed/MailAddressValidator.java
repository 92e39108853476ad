package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;

import java.util.ArrayList;
import java.util.List;

/** Checks on mail addresses and the mailboxes logged in on this device. */
public class MailAddressValidator {

    public static boolean isValidAddress(String address) {
        return !TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }

    /** Whether the mailbox has a login on this device. */
    public static boolean hasLoginRecord(String accountName) {
        return MailLoginChecker.isLoggedIn(accountName);
    }

    /** The sender's and the receivers' addresses of a mail, each once, in that order. */
    public static List<String> extractAddresses(MailDetailModel mail) {
        List<String> result = new ArrayList<>();
        List<AddressModel> all = new ArrayList<>();
        all.add(mail.from);
        all.addAll(mail.to);
        for (AddressModel address : all) {
            if (address != null && isValidAddress(address.address) && !result.contains(address.address)) {
                result.add(address.address);
            }
        }
        return result;
    }
}
