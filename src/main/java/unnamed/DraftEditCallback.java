/*
 * Opens the compose screen in edit-draft mode for the locally stored draft whose id is localId,
 * once a login check reports success. The feature flag picks the v2 or the older compose page, and
 * an anonymous rewriter fills the same extras either way. A failed check is only logged. No
 * activity is held, so no loading dialog is touched and no error is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;

final class DraftEditCallback implements ApiEventListener {
    final ApiEventListener listener = null;
    final Context context;
    final long localId;

    /**
     * localId is kept as a long and sent unchanged as the "local_id" extra.
     */
    DraftEditCallback(Context context, long localId) {
        this.context = context;
        this.localId = localId;
    }

    @Override
    public final void onException(String code, String reason) {
        MailLogger.log("navToWriteMail, draft, checkLogin", code, reason);
    }

    @Override
    public final void onDataReceived(Object data) {
        // Both branches build the same intent and differ only in the page they target.
        if (MailFeatureFlags.isComposeV2Enabled()) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                            .from(this.context)
                                 .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                            new IntentRewriter() {
                                 // Unlike the new-mail paths, no FLAG_ACTIVITY_NEW_TASK is set.
                                 // The account name is read from MailAccountHelper when the intent
                                 // is rewritten, not when this callback is built.
                                 public Intent onIntentRewrite(Intent intent) {
                                     intent.putExtra("from_within_app", true);
                                     intent.setAction("com.alibaba.alimei.intent.action.EDIT_DRAFT");
                                     intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                     intent.putExtra("local_id", localId);
                                     intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                     return intent;
                                 }
                             });
        } else {

            ((Navigator) Doraemon.getArtifact("NAVIGATOR"))
                            .from(this.context)
                                 .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                    new IntentRewriter() {
                                 public Intent onIntentRewrite(Intent intent) {
                                     intent.putExtra("from_within_app", true);
                                     intent.setAction("com.alibaba.alimei.intent.action.EDIT_DRAFT");
                                     intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                     intent.putExtra("local_id", localId);
                                     intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                     return intent;
                                 }
                             });
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
