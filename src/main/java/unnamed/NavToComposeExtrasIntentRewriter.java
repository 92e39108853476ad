/*
 * Builds the intent for the older compose page on behalf of SpecialPersonComposeCallback. It
 * copies the caller's extras first, then sets the in-app flag, action, package, new-task flag and
 * current account, and adds an optional subject and recipient.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeExtrasIntentRewriter implements IntentRewriter {

    final SpecialPersonComposeCallback outer;

    NavToComposeExtrasIntentRewriter(SpecialPersonComposeCallback specialPersonComposeCallback) {
        this.outer = specialPersonComposeCallback;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        if (this.outer.extras != null) {
            // Copied before the fixed extras, so a caller extra with the same key as
            // from_within_app or account_name is overwritten.
            intent.putExtras(this.outer.extras);
        }
        intent.putExtra("from_within_app", true);
        intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
        intent.setPackage(AppContextHolder.getInstance().getContext().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account_name", MailAccountHelper.getAccountName());
        if (!TextUtils.isEmpty(this.outer.subject)) {
            intent.putExtra("mail_subject", this.outer.subject);
        }
        // A recipient is attached when either part is set, so its address or name may be null.
        if (!(this.outer.address == null && this.outer.displayName == null)) {
            intent.putExtra("key_addresses", new AddressModel(this.outer.address, this.outer.displayName));
        }
        return intent;
    }
}
