/*
 * Builds the intent for the older compose page on behalf of NavToWriteMailListener. It sets the
 * in-app flag, new-mail action, current account and this app's package, and adds the mail Uri as
 * intent data when one was given.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeIntentRewriter implements IntentRewriter {

    final NavToWriteMailListener outer;

    NavToComposeIntentRewriter(NavToWriteMailListener navToWriteMailListener) {
        this.outer = navToWriteMailListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent targetIntent) {
        targetIntent.putExtra("from_within_app", true);
        targetIntent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
        targetIntent.putExtra("account_name", MailAccountHelper.getAccountName());
        targetIntent.setPackage(AppContextHolder.getInstance().getContext().getPackageName());
        // key_psmailuri is set only together with the data Uri, so the two always appear as a
        // pair.
        if (this.outer.mailUri != null) {
            targetIntent.putExtra("key_psmailuri", true);
            targetIntent.setData(this.outer.mailUri);
        }
        return targetIntent;
    }
}
