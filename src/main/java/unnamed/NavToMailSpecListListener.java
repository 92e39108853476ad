/*
 * After a successful login check, sets the current account and opens the mail list for the stored
 * folder id. If the name is empty or isValidAddress returns false, nothing happens and the caller
 * is not told. Errors are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class NavToMailSpecListListener implements ApiEventListener {
    final String accountName;
    final Context context;
    final ApiEventListener listener = null;
    final long folderId;

    NavToMailSpecListListener(String accountName, Context context, long folderId) {
        this.accountName = accountName;
        this.context = context;
        this.folderId = folderId;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToMailSpecList, checkLogin:", errorCode, errorMsg);
    }

    @Override
    public final void onDataReceived(Object object) {
        if (!TextUtils.isEmpty(this.accountName) && MailAddressValidator.isValidAddress(this.accountName)) {
            // The current account is switched before navigating, and the same name is passed to
            // the list page.
            MailAccountHelper.setCurrentAccount(this.accountName);
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/multi_mail/list.html", AppContextHolder.get().getContext().getPackageName(), new NavToMailSpecListRewriter(this));
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
