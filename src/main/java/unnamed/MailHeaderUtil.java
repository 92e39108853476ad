/*
 * Builds a comma-separated display string from the sender's alias and, optionally, the To
 * recipients' aliases, filling the caller's list with every address considered. It also reads the
 * forbidden flag from an extended-header object.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.alimei.sdk.model.MailExtendHeaderModel;
import com.alibaba.doraemon.performance.DDStringBuilder;

import java.util.ArrayList;

public final class MailHeaderUtil {
    /**
     * totalReceiver is cleared and refilled as an output, so it must be non-null and mutable. A
     * null model returns null and leaves the list untouched. Only receiver == 2 adds the To
     * addresses after the sender.
     */
    public static String summarizeAliases(MailDetailModel mailDetailModel, int receiver, ArrayList<AddressModel> totalReceiver) {
        if (mailDetailModel == null) {
            return null;
        }
        DDStringBuilder stringBuilder = new DDStringBuilder();
        totalReceiver.clear();
        if (mailDetailModel.from != null) {
            totalReceiver.add(mailDetailModel.from);
        }
        if (receiver == 2 && mailDetailModel.to != null) {
            for (AddressModel cc : mailDetailModel.to) {
                if (cc != null) {
                    totalReceiver.add(cc);
                }
            }
        }
        // at most three aliases, comma separated
        int j = 0;
        for (AddressModel address : totalReceiver) {
            // Empty aliases are skipped without counting. For example, a sender without an alias
            // and To aliases A, B, C, D give "A,B,C". Addresses past the limit still stay in
            // totalReceiver.
            if (j < 3 && !TextUtils.isEmpty(address.alias)) {
                if (j > 0) {
                    stringBuilder.append(",");
                }
                j++;
                stringBuilder.append(address.alias);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns true only for a MailExtendHeaderModel whose isForbidden is set, and false for null
     * or any other type.
     */
    public static boolean isForbidden(Object obj) {
        if (obj instanceof MailExtendHeaderModel) {
            return ((MailExtendHeaderModel) obj).isForbidden;
        }
        return false;
    }
}
