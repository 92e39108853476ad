/*
 * Builds the intent for the V2 compose page on behalf of SpecialPersonComposeCallback. Caller
 * extras go in first, followed by the in-app flag, action, package, new-task flag and current
 * account, plus an optional subject and recipient.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeV2ExtrasIntentRewriter implements IntentRewriter {

    final SpecialPersonComposeCallback outer;

    NavToComposeV2ExtrasIntentRewriter(SpecialPersonComposeCallback specialPersonComposeCallback) {
        this.outer = specialPersonComposeCallback;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        if (this.outer.extras != null) {
            // Fixed keys written after this line replace any caller extra of the same name.
            intent.putExtras(this.outer.extras);
        }
        intent.putExtra("from_within_app", true);
        intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
        intent.setPackage(AppContextHolder.getInstance().getContext().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account_name", MailAccountHelper.getAccountName());
        // An empty or null subject adds no mail_subject extra.
        if (!TextUtils.isEmpty(this.outer.subject)) {
            intent.putExtra("mail_subject", this.outer.subject);
        }
        if (!(this.outer.address == null && this.outer.displayName == null)) {
            intent.putExtra("key_addresses", new AddressModel(this.outer.address, this.outer.displayName));
        }
        return intent;
    }
}
