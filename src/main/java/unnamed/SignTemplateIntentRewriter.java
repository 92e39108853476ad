/*
 * Adds the account name and a fixed template id of -1 to the signature template page's intent,
 * with no signature id.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class SignTemplateIntentRewriter implements IntentRewriter {
    final String accountName;
    final long templateId;

    SignTemplateIntentRewriter(String accountName) {
        this.accountName = accountName;
        // The template id is always -1, since the constructor takes only the account name.
        this.templateId = -1;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.accountName);
        intent.putExtra("mail_sign_template_id", this.templateId);
        return intent;
    }
}
