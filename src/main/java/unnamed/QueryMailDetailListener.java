/*
 * Callback for a login check that precedes opening a mail detail. On success it resolves the
 * account name, then either checks the account or goes straight to
 * queryMailDetailWithoutCheckLogin. The check runs on a pool thread through AccountCheckRunnable
 * when AsyncCheckSwitch is on, and inline otherwise. The fields keep the query arguments so those
 * runnables can read them back. Errors go to the optional caller listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.threadpool.ThreadPriority;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

final class QueryMailDetailListener implements ApiEventListener {
    final String receiverAccountName;
    final Context context;
    final Conversation conversation;
    final MailDo mailDo;
    final int type;
    final ApiEventListener listener;

    QueryMailDetailListener(String receiverAccountName, Context context, Conversation conversation, MailDo mailDo, int type, ApiEventListener listener) {
        this.receiverAccountName = receiverAccountName;
        this.context = context;
        this.conversation = conversation;
        this.mailDo = mailDo;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("queryMailDetail, checkLogin:", errorCode, errorMsg);
        if (this.listener != null) {
            this.listener.onException(errorCode, errorMsg);
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        // Resolution order starts with currentAccountName when the receiver name is empty, then a
        // placeholder from either source becomes the default. For example, an empty receiver and a
        // placeholder current name end as defaultAccountName().
        String accountName = this.receiverAccountName;
        if (TextUtils.isEmpty(accountName)) {
            accountName = MailAccountHelper.currentAccountName;
        }
        if (AccountNameFormatter.isPlaceholder(accountName)) {
            accountName = AccountNameFormatter.defaultAccountName();
        }
        AppLogger.log("MailNavigator", StringConcatUtil.concat(new String[]{"account: ", accountName, ", mCurrentAccountName: ", MailAccountHelper.currentAccountName, ", receiverAccountName: ", this.receiverAccountName}));
        // With loginCheckEnabled false, the account is never checked.
        if (MailAccountHelper.loginCheckEnabled) {
            // The inline branch below uses the same condition as AccountCheckRunnable.run, so keep
            // the two in step.
            if (AsyncCheckSwitch.isEnabled()) {
                // the login check runs off the calling thread
                ThreadPoolProvider.getPool(ThreadPriority.NORMAL).start(new AccountCheckRunnable(this, accountName));
            } else if (this.context != null && (this.context instanceof Activity) && !TextUtils.isEmpty(accountName) && !MailAddressValidator.isValidAddress(accountName) && !AccountNameFormatter.isPlaceholder(accountName)) {
                ((Activity) this.context).runOnUiThread(new NavigateRunnable(this));
            } else {
                // A null or non-Activity context, a valid address or a placeholder all fall
                // through to the query.
                MailAccountHelper.queryMailDetailWithoutCheckLogin(this.context, this.conversation, accountName, this.mailDo, this.type, this.listener);
            }
        } else {
            MailAccountHelper.queryMailDetailWithoutCheckLogin(this.context, this.conversation, accountName, this.mailDo, this.type, this.listener);
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
