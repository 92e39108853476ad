/*
 * Adds the account name, a fixed template id of -1 and the given signature id to the signature
 * page's intent.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class SignIntentRewriter implements IntentRewriter {
    final String accountName;
    final long templateId;
    final long signId;

    SignIntentRewriter(String accountName, long signId) {
        this.accountName = accountName;
        // The template id is always -1 here, since the constructor takes no template.
        this.templateId = -1;
        this.signId = signId;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.accountName);
        intent.putExtra("mail_sign_template_id", this.templateId);
        intent.putExtra("mail_sign_id", this.signId);
        return intent;
    }
}
