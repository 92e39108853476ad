package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens the compose page to edit the draft identified by localId once the login check succeeds.
 */
final class DraftEditCallback implements ApiEventListener {
    final ApiEventListener listener = null;
    final Context context;
    final long localId;

    DraftEditCallback(Context context, long localId) {
        this.context = context;
        this.localId = localId;
    }

    @Override
    public final void onException(String paramString1, String paramString2) {
        // Failures are only logged; no dialog or listener is touched.
        MailLogger.log("navToWriteMail, draft, checkLogin", paramString1, paramString2);
    }

    @Override
    public final void onDataReceived(Object paramObject) {
        // The flag picks the v2 page; both branches build identical intents.
        if (MailFeatureFlags.isComposeV2Enabled()) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                            .from(this.context)
                                 .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                            new IntentRewriter() {
                                 public Intent onIntentRewrite(Intent paramAnonymousIntent) {
                                     paramAnonymousIntent.putExtra("from_within_app", true);
                                     paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.EDIT_DRAFT");
                                     // There is no setFlags call here, unlike the new-mail
                                     // callbacks, so any flags the navigator set remain.
                                     paramAnonymousIntent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                     // localId is stored as a long extra, so readers must use
                                     // getLongExtra.
                                     paramAnonymousIntent.putExtra("local_id", localId);
                                     // The account name is read when the intent is rewritten, not
                                     // when this callback was built.
                                     paramAnonymousIntent.putExtra("account_name", MailAccountHelper.getAccountName());
                                     return paramAnonymousIntent;
                                 }
                             });
        } else {

            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                            .from(this.context)
                                 .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                    new IntentRewriter() {
                                 public Intent onIntentRewrite(Intent paramAnonymousIntent) {
                                     paramAnonymousIntent.putExtra("from_within_app", true);
                                     paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.EDIT_DRAFT");
                                     paramAnonymousIntent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                     paramAnonymousIntent.putExtra("local_id", localId);
                                     paramAnonymousIntent.putExtra("account_name", MailAccountHelper.getAccountName());
                                     return paramAnonymousIntent;
                                 }
                             });
        }
    }

    @Override
    public final void onProgress(Object obj, int index) {
    }
}
