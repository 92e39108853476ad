/*
 * Fills in the intent for the older compose page on behalf of NavToWriteMailAddressListener. It
 * marks the launch as in-app, targets this app's package under the current account and starts a
 * new task. When an address is given, it attaches that address as a recipient.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeAddressIntentRewriter implements IntentRewriter {

    final NavToWriteMailAddressListener outer;

    NavToComposeAddressIntentRewriter(NavToWriteMailAddressListener navToWriteMailAddressListener) {
        this.outer = navToWriteMailAddressListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent targetIntent) {
        targetIntent.putExtra("from_within_app", true);
        targetIntent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.putExtra("account_name", MailAccountHelper.getAccountName());
        targetIntent.setPackage(AppContextHolder.getInstance().getContext().getPackageName());
        if (this.outer.address != null) {
            String extraName = this.outer.displayName;
            // With no display name, the text before the first '@' is used, so an '@' at index 3
            // keeps the first three characters; an address with no '@', or with '@' first, is used
            // whole.
            if (TextUtils.isEmpty(this.outer.displayName)) {
                extraName = this.outer.address;
                int index = this.outer.address.indexOf('@');
                if (index > 0) {
                    extraName = this.outer.address.substring(0, index);
                }
            }
            targetIntent.putExtra("key_addresses", new AddressModel(this.outer.address, extraName));
        }
        return targetIntent;
    }
}
