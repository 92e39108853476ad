/*
 * Opens the compose screen addressed to a single person once a login check succeeds. On success it
 * first tells the optional outer listener, then navigates to the v2 or older compose page, chosen
 * by feature flag. A dedicated rewriter class receives this object and builds the intent from its
 * fields. A failed check is logged and passed on to the outer listener unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Compose callback for one person. It hands itself to the intent rewriter, so the extras, address,
 * display name and subject travel with this object.
 */
final class SpecialPersonComposeCallback implements ApiEventListener {
    /**
     * May be null, in which case results are only logged and navigation still happens.
     */
    final ApiEventListener listener;
    final Context context;
    final Bundle extras;
    final String address;
    final String displayName;
    final String subject;

    /**
     * All fields are final and set here, so the rewriter sees fixed values when navigation runs
     * later.
     */
    SpecialPersonComposeCallback(ApiEventListener listener, Context context, Bundle extras, String address, String displayName, String subject) {
        this.listener = listener;
        this.context = context;
        this.extras = extras;
        this.address = address;
        this.displayName = displayName;
        this.subject = subject;
    }

    @Override
    public final void onException(String code, String message) {
        MailLogger.log("navToWriteMail, special, person, checkLogin", code, message);
        // With no listener, a failure is only logged and the caller hears nothing.
        if (this.listener != null) {
            this.listener.onException(code, message);
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        if (this.listener != null) {
            // The listener is told of success with null, not data, and before navigation
            // starts.
            this.listener.onDataReceived(null);
        }

        // The flag selects both the target page and the rewriter class that builds the intent.
        if (MailFeatureFlags.isComposeV2Enabled()) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                                                    .from(this.context)
                                                    .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                    new NavToComposeV2ExtrasIntentRewriter(this));
        } else {

            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                                                    .from(this.context)
                                                    .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                    new NavToComposeExtrasIntentRewriter(this));
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
