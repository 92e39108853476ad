/*
 * After a login check succeeds, opens the compose screen, choosing the V2 or older compose page by
 * MailFeatureFlags.isComposeV2Enabled(). The matching rewriter attaches mailUri as intent data. A
 * failed check logs only errorMsg; the error code is not logged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToWriteMailListener implements ApiEventListener {

    final Context context;
    /**
     * Optional; when null, the compose intent carries no data and no key_psmailuri extra.
     */
    final Uri mailUri;
    final ApiEventListener callback;

    NavToWriteMailListener(Context context, Uri mailUri) {
        this.callback = null;
        this.context = context;
        this.mailUri = mailUri;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.log("navToWriteMail, checkLogin, reason", errorMsg);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        // The flag is read on each successful check, not when the listener is built.
        if (MailFeatureFlags.isComposeV2Enabled()) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/composev2.html", AppContextHolder.getInstance().getContext().getPackageName(),
                    new NavToComposeV2IntentRewriter(this));
        } else {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/compose.html",
                    AppContextHolder.getInstance().getContext().getPackageName(),
                    new NavToComposeIntentRewriter(this));
        }
    }
}
