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
    final ApiEventListener listener;
    final Context context;
    final Bundle extras;
    final String address;
    final String displayName;
    final String subject;

    SpecialPersonComposeCallback(ApiEventListener apiEventListener, Context context, Bundle bundle, String str, String str2, String str3) {
        this.listener = apiEventListener;
        this.context = context;
        this.extras = bundle;
        this.address = str;
        this.displayName = str2;
        this.subject = str3;
    }

    @Override
    public final void onException(String paramString1, String paramString2) {
        // Logs first, then forwards both strings unchanged. With a null listener only the log
        // happens.
        MailLogger.log("navToWriteMail, special, person, checkLogin", paramString1, paramString2);
        if (this.listener != null) {
            this.listener.onException(paramString1, paramString2);
        }
    }

    @Override
    public final void onDataReceived(Object paramObject) {
        if (this.listener != null) {
            // The listener is told of success with null, not paramObject, and before navigation
            // starts.
            this.listener.onDataReceived(null);
        }

        // The feature flag picks the v2 compose page and its matching rewriter; otherwise the v1
        // pair is used.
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
    public final void onProgress(Object obj, int index) {
    }
}
