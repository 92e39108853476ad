package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Opens the sign template page for an account; the template id sent is always -1 from this
 * constructor.
 */
final class SignTemplateIntentRewriter implements IntentRewriter {
    final String val$accountName;
    final long val$mailId;

    SignTemplateIntentRewriter(String str) {
        this.val$accountName = str;
        this.val$mailId = -1;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.val$accountName);
        intent.putExtra("mail_sign_template_id", this.val$mailId);
        return intent;
    }
}
