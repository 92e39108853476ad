/*
 * Runs the account check that QueryMailDetailListener defers to a pool thread. It either posts
 * AccountNotLoginRunnable to the UI thread or calls
 * MailAccountHelper.queryMailDetailWithoutCheckLogin with the query arguments read back from the
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

final class AccountCheckRunnable implements Runnable {
    final QueryMailDetailListener queryListener;
    final String accountName;

    AccountCheckRunnable(QueryMailDetailListener queryMailDetailListener, String accountName) {
        this.queryListener = queryMailDetailListener;
        this.accountName = accountName;
    }

    @Override
    public final void run() {
        // The not-login prompt is chosen only when the context is an Activity, the name is
        // non-empty, isValidAddress returns false and isPlaceholder is false. Any other case,
        // including a null context, goes on to the query.
        if (this.queryListener.context != null && (this.queryListener.context instanceof Activity) && !TextUtils.isEmpty(this.accountName) && !MailAddressValidator.isValidAddress(this.accountName) && !AccountNameFormatter.isPlaceholder(this.accountName)) {
            ((Activity) this.queryListener.context).runOnUiThread(new AccountNotLoginRunnable(this));
        } else {
            MailAccountHelper.queryMailDetailWithoutCheckLogin(this.queryListener.context, this.queryListener.conversation, this.accountName, this.queryListener.mailDo, this.queryListener.type, this.queryListener.listener);
        }
    }
}
