/*
 * Adds the account name to the v2 search page's intent; it is the only extra set.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class MailSearchV2Rewriter implements IntentRewriter {
    final MailSearchListener searchListener;

    MailSearchV2Rewriter(MailSearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("account_name", this.searchListener.accountName);
        return intent;
    }
}
