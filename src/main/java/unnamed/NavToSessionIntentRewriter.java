/*
 * Copies the session data held by NavToSessionListener into the session-page intent: account name,
 * mail cid, subject, folder model and item count, each added without a null check.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToSessionIntentRewriter implements IntentRewriter {

    final NavToSessionListener outer;

    NavToSessionIntentRewriter(NavToSessionListener navToSessionListener) {
        this.outer = navToSessionListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.outer.accountName);
        intent.putExtra("mail_cid", this.outer.mailCid);
        intent.putExtra("mail_subject", this.outer.mailSubject);
        intent.putExtra("mail_folder", this.outer.folder);
        intent.putExtra("mail_session_item_count", this.outer.sessionItemCount);
        return intent;
    }
}
