/*
 * Builds the intent for the V2 compose page on behalf of NavToWriteMailListener. It sets the
 * in-app flag, new-mail action, current account and this app's package, and attaches the mail Uri
 * as data when one is present.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

class NavToComposeV2IntentRewriter implements IntentRewriter {

    final NavToWriteMailListener outer;

    NavToComposeV2IntentRewriter(NavToWriteMailListener navToWriteMailListener) {
        this.outer = navToWriteMailListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent targetIntent) {
        targetIntent.putExtra("from_within_app", true);
        targetIntent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
        targetIntent.putExtra("account_name", MailAccountHelper.getAccountName());
        targetIntent.setPackage(AppContextHolder.getInstance().getContext().getPackageName());
        // With a null Uri, neither the data nor key_psmailuri is set.
        if (this.outer.mailUri != null) {
            targetIntent.putExtra("key_psmailuri", true);
            targetIntent.setData(this.outer.mailUri);
        }
        return targetIntent;
    }
}
