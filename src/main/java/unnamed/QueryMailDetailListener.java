package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.threadpool.ThreadPriority;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

/**
 * After the login check, resolves which account to use, then either prompts for login or queries
 * the mail detail.
 */
final class QueryMailDetailListener implements ApiEventListener {
    final String val$receiverAccountName;
    final Context val$context;
    final Conversation val$conversationId;
    final MailDo val$mailDo;
    final int val$type;
    final ApiEventListener val$listener;

    QueryMailDetailListener(String str, Context context, Conversation conversationId, MailDo mailDo, int i, ApiEventListener listener) {
        this.val$receiverAccountName = str;
        this.val$context = context;
        this.val$conversationId = conversationId;
        this.val$mailDo = mailDo;
        this.val$type = i;
        this.val$listener = listener;
    }

    /**
     * Passes the original error code and message on unchanged.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("queryMailDetail, checkLogin:", errorCode, errorMsg);
        if (this.val$listener != null) {
            this.val$listener.onException(errorCode, errorMsg);
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        // An empty receiver falls back to the current account, and a placeholder becomes the
        // default name. The field keeps the original value, so prompts show the receiver name.
        String accountName = this.val$receiverAccountName;
        if (TextUtils.isEmpty(accountName)) {
            accountName = MailAccountHelper.currentAccountName;
        }
        if (AccountNameFormatter.isPlaceholder(accountName)) {
            accountName = AccountNameFormatter.defaultAccountName();
        }
        AppLogger.log("MailNavigator", StringConcatUtil.concat(new String[]{"account: ", accountName, ", mCurrentAccountName: ", MailAccountHelper.currentAccountName, ", receiverAccountName: ", this.val$receiverAccountName}));
        // The prompt only appears for an Activity context with a non-empty name that is neither a
        // valid address nor a placeholder; every other case queries directly.
        if (MailAccountHelper.loginCheckEnabled) {
            if (AsyncCheckSwitch.isEnabled()) {
                // the login check runs off the calling thread
                ThreadPoolProvider.getPool(ThreadPriority.NORMAL).start(new AccountCheckRunnable(this, accountName));
            } else if (this.val$context != null && (this.val$context instanceof Activity) && !TextUtils.isEmpty(accountName) && !MailAddressValidator.isValidAddress(accountName) && !AccountNameFormatter.isPlaceholder(accountName)) {
                ((Activity) this.val$context).runOnUiThread(new NavigateRunnable(this));
            } else {
                MailAccountHelper.queryMailDetailWithoutCheckLogin(this.val$context, this.val$conversationId, accountName, this.val$mailDo, this.val$type, this.val$listener);
            }
        } else {
            MailAccountHelper.queryMailDetailWithoutCheckLogin(this.val$context, this.val$conversationId, accountName, this.val$mailDo, this.val$type, this.val$listener);
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
