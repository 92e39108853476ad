/*
 * After a login check succeeds, opens a compose screen addressed to one recipient.
 * MailFeatureFlags.isComposeV2Enabled() decides between the V2 compose page and the older one. The
 * matching address rewriter reads address and displayName from this listener to build the
 * recipient. A failed check is only logged and opens nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

class NavToWriteMailAddressListener implements ApiEventListener {

    final Context context;
    /**
     * When null, no recipient is attached; when displayName is empty, the name is taken from the
     * part before '@'.
     */
    final String address;
    final String displayName;
    final ApiEventListener callback;

    NavToWriteMailAddressListener(Context context, String address, String displayName) {
        this.callback = null;
        this.context = context;
        this.address = address;
        this.displayName = displayName;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.log("navToWriteMail, checkLogin", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onDataReceived(Object o) {
        if (MailFeatureFlags.isComposeV2Enabled()) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/composev2.html", AppContextHolder.getInstance().getContext().getPackageName(),
                    new NavToComposeV2AddressIntentRewriter(this));
        } else {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.mailapp.example/mail/compose.html",
                    AppContextHolder.getInstance().getContext().getPackageName(),
                    new NavToComposeAddressIntentRewriter(this));
        }
    }
}
