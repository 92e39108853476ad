/*
 * Puts the account name and folder id on the list-page intent and adds flags that control how an
 * existing list screen is reused.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class NavToMailSpecListRewriter implements IntentRewriter {
    final NavToMailSpecListListener specListListener;

    NavToMailSpecListRewriter(NavToMailSpecListListener listener) {
        this.specListListener = listener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.specListListener.accountName);
        intent.putExtra("mail_folder_id", this.specListListener.folderId);
        // addFlags keeps existing flags. CLEAR_TOP with SINGLE_TOP delivers the intent to an
        // existing list screen instead of stacking a new one, and NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
