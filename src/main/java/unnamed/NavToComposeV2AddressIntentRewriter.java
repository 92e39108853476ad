/*
 * Fills in the intent for the V2 compose page on behalf of NavToWriteMailAddressListener. It sets
 * the same extras as the older-page rewriter: in-app flag, new-mail action, new task, current
 * account, this app's package and an optional recipient.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeV2AddressIntentRewriter implements IntentRewriter {

    final NavToWriteMailAddressListener outer;

    NavToComposeV2AddressIntentRewriter(NavToWriteMailAddressListener navToWriteMailAddressListener) {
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
            // Without a display name, the recipient's name is the text before the first '@', so an
            // index of 3 keeps three characters; with no '@', or with '@' first, the whole address
            // is used.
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
