/*
 * Opens the mail compose screen for a new mail tied to a chat conversation once a login check
 * reports success, and handles that check's failure. On success it picks the account to send from,
 * asks the navigator artifact for the compose page and fills the resulting intent through an
 * anonymous rewriter, then closes the activity's loading dialog. On failure it logs, closes the
 * dialog, and either runs the login-failure handler or shows the error on the UI thread. Both
 * callbacks do nothing when an activity is present but ActivityChecker reports it as not active.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Conversation;

final class ConversationComposeCallback implements ApiEventListener {
    final Conversation conversation;
    final Context context;
    final DingtalkBaseActivity activity;

    ConversationComposeCallback(DingtalkBaseActivity activity, Context context, Conversation conversation) {
        this.activity = activity;
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public final void onException(String code, String message) {
        // A null activity still lets the work run; only a non-null, inactive activity stops it.
        if (this.activity == null || ActivityChecker.isActive(this.activity)) {
            MailLogger.log("navToWriteMail, conversation, checkLogin", code, message);
            if (this.activity != null) {
                this.activity.dismissLoadingDialog();
                // Login-failure handling runs only when both code and message equal the marker
                // string. A code of "2016" shows nothing. Any other error goes to showError,
                // posted to the UI thread.
                if ("_#DINGTALK#_1234".equals(code) && "_#DINGTALK#_1234".equals(message)) {
                    MailAccountHelper.handleLoginFailure(this.activity, 0, true);
                } else if (!"2016".equals(code)) {
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ActivityChecker.showError(code, message);
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        if (this.activity == null || ActivityChecker.isActive(this.activity)) {
            MultiMailManager.getInstance();
            String currentAccountName = MultiMailManager.getCurrentAccountName();
            // The multi-mail manager's current account wins unless it is empty. For example,
            // current "a@x" and helper "b@x" keeps "a@x". An empty current name falls back to the
            // helper's account name. An equal name is simply reassigned to the same value.
            if (TextUtils.isEmpty(currentAccountName) || TextUtils.equals(MailAccountHelper.getAccountName(), currentAccountName)) {
                currentAccountName = MailAccountHelper.getAccountName();
            }
            // The rewriter below can capture only a final or effectively final local, and
            // currentAccountName is reassigned above, so a final copy is needed.
            final String accountName = currentAccountName;
            // The feature flag selects the v2 compose page or the older one. The intent extras are
            // identical in both branches.
            if (MailFeatureFlags.isComposeV2Enabled()) {
                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context)
                                                        .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                        new IntentRewriter() {
                                                        public Intent onIntentRewrite(Intent intent) {
                                                            intent.putExtra("from_within_app", true);
                                                            intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                            intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                            // setFlags replaces any flags already on the intent
                                                            // with FLAG_ACTIVITY_NEW_TASK alone.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.putExtra("account_name", accountName);
                                                            intent.putExtra("conversation", conversation);
                                                            return intent;
                                                        }
                                                    });
            } else {

                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context)
                                                        .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                        new IntentRewriter() {
                                                        public Intent onIntentRewrite(Intent intent) {
                                                            intent.putExtra("from_within_app", true);
                                                            intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                            intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.putExtra("account_name", accountName);
                                                            intent.putExtra("conversation", conversation);
                                                            return intent;
                                                        }
                                                    });
            }
            // The dialog is closed only after navigation has been requested, so it stays up while
            // the intent is built.
            if (this.activity != null) {
                this.activity.dismissLoadingDialog();
            }
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
