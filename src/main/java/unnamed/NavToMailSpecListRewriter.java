package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class NavToMailSpecListRewriter implements IntentRewriter {
    final NavToMailSpecListListener specListListener;

    NavToMailSpecListRewriter(NavToMailSpecListListener l) {
        this.specListListener = l;
    }

    /**
     * Reads the account name and folder id from the listener when the intent is built.
     */
    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.specListListener.val$accountName);
        intent.putExtra("mail_folder_id", this.specListListener.val$folderId);
        // addFlags keeps flags already set.
        intent.addFlags(872415232);
        return intent;
    }
}
