/*
 * Opens mail search after a preceding call succeeds. MailFeatureFlags picks between the v2 search
 * URL and the older one, and each route uses a rewriter that adds the account name. Errors are
 * only logged.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class MailSearchListener implements ApiEventListener {
    final ApiEventListener listener = null;
    final Context context;
    final String accountName;

    MailSearchListener(Context context, String accountName) {
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navMailSearch", errorCode, errorMsg);
    }

    @Override
    public final void onDataReceived(Object object) {
        // The flag is read at navigation time, not when the listener is built, so a change takes
        // effect on the next success.
        boolean searchEnable = MailFeatureFlags.isNewSearchMailV2Enabled();
        AppLogger.log("MailNavigator", "navMailSearch searchEnable: " + searchEnable);
        if (searchEnable) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/cmail/search.html", AppContextHolder.get().getContext().getPackageName(), new MailSearchV2Rewriter(this));
            // Returning keeps the older search page from opening as well.
            return;
        }
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/search.html", AppContextHolder.get().getContext().getPackageName(), new MailSearchRewriter(this));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
