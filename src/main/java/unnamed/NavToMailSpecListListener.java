package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class NavToMailSpecListListener implements ApiEventListener {
    final String val$accountName;
    final Context val$context;
    final ApiEventListener val$listener = null;
    final long val$folderId;

    NavToMailSpecListListener(String str, Context context, long j) {
        this.val$accountName = str;
        this.val$context = context;
        this.val$folderId = j;
    }

    /**
     * A login failure is only logged; no caller is notified.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToMailSpecList, checkLogin:", errorCode, errorMsg);
    }

    @Override
    public final void onDataReceived(Object object) {
        // Empty or invalid account names end the call silently. The current account is switched
        // before the list page opens, and it stays switched whether navigation succeeds or not.
        if (!TextUtils.isEmpty(this.val$accountName) && MailAddressValidator.isValidAddress(this.val$accountName)) {
            MailAccountHelper.setCurrentAccount(this.val$accountName);
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.val$context).to("https://qr.dingtalk.com/multi_mail/list.html", AppContextHolder.get().getContext().getPackageName(), new NavToMailSpecListRewriter(this));
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
