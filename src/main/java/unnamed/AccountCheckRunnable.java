package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Pool-thread form of the login check in QueryMailDetailListener.
 */
final class AccountCheckRunnable implements Runnable {
    final QueryMailDetailListener queryListener;
    final String val$name;

    AccountCheckRunnable(QueryMailDetailListener queryMailDetailListener, String str) {
        this.queryListener = queryMailDetailListener;
        this.val$name = str;
    }

    @Override
    public final void run() {
        // The prompt is posted to the UI thread because this runs on a pool thread; the query
        // itself starts from the pool thread.
        if (this.queryListener.val$context != null && (this.queryListener.val$context instanceof Activity) && !TextUtils.isEmpty(this.val$name) && !MailAddressValidator.isValidAddress(this.val$name) && !AccountNameFormatter.isPlaceholder(this.val$name)) {
            ((Activity) this.queryListener.val$context).runOnUiThread(new AccountNotLoginRunnable(this));
        } else {
            MailAccountHelper.queryMailDetailWithoutCheckLogin(this.queryListener.val$context, this.queryListener.val$conversationId, this.val$name, this.queryListener.val$mailDo, this.queryListener.val$type, this.queryListener.val$listener);
        }
    }
}
