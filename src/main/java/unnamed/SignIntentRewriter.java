package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Sends the account name and sign id; the template id extra is always -1 from this constructor.
 */
final class SignIntentRewriter implements IntentRewriter {
    final String val$accountName;
    final long val$mailId;
    final long val$signId;

    SignIntentRewriter(String str, long j) {
        this.val$accountName = str;
        this.val$mailId = -1;
        this.val$signId = j;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.val$accountName);
        intent.putExtra("mail_sign_template_id", this.val$mailId);
        intent.putExtra("mail_sign_id", this.val$signId);
        return intent;
    }
}
