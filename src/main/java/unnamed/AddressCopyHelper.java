/*
 * Puts an address on the clipboard as plain text labelled "address", then shows a confirming
 * toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies a mail address to the clipboard and says so. */
public class AddressCopyHelper {

    public static void copyAddress(Context context, String address) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("address", address));
        // ActivityChecker.showToast posts the toast to the main looper.
        ActivityChecker.showToast(context.getString(R.string.mail_compose_address_copied));
    }
}
