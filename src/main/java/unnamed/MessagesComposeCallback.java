/*
 * Opens the compose screen for a new mail that carries a conversation and a list of chat messages,
 * after a login check succeeds. On success it first asks SpaceInterface to prepare and waits for
 * that result. Only then does it navigate to the v2 or older compose page, chosen by feature flag,
 * and close the loading dialog. A failed prepare closes the dialog without navigating. A failed
 * login check logs the error and, when an activity is held, either runs the login-failure handler
 * or shows the error on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Conversation;

import java.io.Serializable;
import java.util.List;

final class MessagesComposeCallback implements ApiEventListener {
    final Context context;
    final Conversation conversation;
    /**
     * The list must implement Serializable, for example ArrayList, because it is cast to
     * Serializable when it is put on the intent. Any other list type throws ClassCastException
     * there.
     */
    final List messages;
    final DingtalkBaseActivity activity;

    MessagesComposeCallback(Context context, Conversation conversation, List messages, DingtalkBaseActivity activity) {
        this.context = context;
        this.conversation = conversation;
        this.messages = messages;
        this.activity = activity;
    }

    @Override
    public final void onException(String code, String reason) {
        MailLogger.log("navToWriteMail, messages, checkLogin, s1", code, reason);
        if (this.activity != null) {
            this.activity.dismissLoadingDialog();
            // The same marker-string check as the conversation path applies, but
            // handleLoginFailure gets false as its third argument. Code "2016" is silently
            // ignored.
            if ("_#DINGTALK#_1234".equals(code) && "_#DINGTALK#_1234".equals(reason)) {
                MailAccountHelper.handleLoginFailure(this.activity, 0, false);
            } else if (!"2016".equals(code)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ActivityChecker.showError(code, reason);
                    }
                });
            }
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        // Navigation is deferred until prepare reports back, so the compose screen opens only
        // after that step succeeds.
        SpaceInterface.getInstance().prepare(new SpaceResultCallback<Void>() {
            public void onDataReceived(Object result) {
                // The result is cast to Void, so it must be null. A non-null object throws
                // ClassCastException before any navigation happens.
                onSuccess((Void) result);
            }

            // A failed prepare shows nothing and does not navigate. It only closes the loading
            // dialog.
            public void onException(String code, String reason) {
                if (MessagesComposeCallback.this.activity != null) {
                    MessagesComposeCallback.this.activity.dismissLoadingDialog();
                }
            }

            public void onProgress(Object data, int progress) {
            }

            public void onSuccess(Void result) {
                if (MailFeatureFlags.isComposeV2Enabled()) {
                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context)
                                                                .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                                new IntentRewriter() {
                                                                public Intent onIntentRewrite(Intent intent) {
                                                                    intent.putExtra("from_within_app", true);
                                                                    intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                                    intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                    // The account name comes from MailAccountHelper, not
                                                                    // from the multi-mail manager's current account as
                                                                    // it does in the conversation-only path.
                                                                    intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                    intent.putExtra("conversation", conversation);
                                                                    // The cast happens at rewrite time, so a
                                                                    // non-Serializable list fails only when navigation
                                                                    // actually runs.
                                                                    intent.putExtra("mail_message_list", (Serializable) messages);
                                                                    return intent;
                                                                }
                                                            });
                } else {

                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context)
                                                                .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                                new IntentRewriter() {
                                                                public Intent onIntentRewrite(Intent intent) {
                                                                    intent.putExtra("from_within_app", true);
                                                                    intent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                                    intent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                    intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                    intent.putExtra("conversation", conversation);
                                                                    intent.putExtra("mail_message_list", (Serializable) messages);
                                                                    return intent;
                                                                }
                                                            });
                }
                // Runs after navigation has been requested, in both flag branches.
                if (MessagesComposeCallback.this.activity != null) {
                    MessagesComposeCallback.this.activity.dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
