/*
 * Opens the mail session page from the given context once a login check succeeds.
 * NavToSessionIntentRewriter copies the account, cid, subject, folder and item count held here
 * into the intent. A failed check is only logged, so the caller sees neither a page nor an error,
 * and progress updates are ignored.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToSessionListener implements ApiEventListener {

    final Context context;
    final String accountName;
    final String mailCid;
    final String mailSubject;
    final FolderModel folder;
    /**
     * Passed through as mail_session_item_count with no range check.
     */
    final int sessionItemCount;
    final ApiEventListener callback;

    NavToSessionListener(Context context, String accountName, String mailCid, String mailSubject,
            FolderModel folder, int sessionItemCount) {
        this.callback = null;
        this.context = context;
        this.accountName = accountName;
        this.mailCid = mailCid;
        this.mailSubject = mailSubject;
        this.folder = folder;
        this.sessionItemCount = sessionItemCount;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.log("navToSession", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/session.html", AppContextHolder.getInstance().getContext().getPackageName(), new NavToSessionIntentRewriter(this));
    }
}
