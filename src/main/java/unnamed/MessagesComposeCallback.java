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

/**
 * Opens compose with a conversation and the selected messages, but only after the space service is
 * prepared.
 */
final class MessagesComposeCallback implements ApiEventListener {
    final Context context;
    final Conversation conversation;
    final List messages;
    final DingtalkBaseActivity activity;

    MessagesComposeCallback(Context context, Conversation conversation, List list, DingtalkBaseActivity dingtalkBaseActivity) {
        this.context = context;
        this.conversation = conversation;
        this.messages = list;
        this.activity = dingtalkBaseActivity;
    }

    @Override
    public final void onException(String paramString1, String paramString2) {
        // Unlike the conversation callback, errors are handled even when the activity is no longer
        // active.
        MailLogger.log("navToWriteMail, messages, checkLogin, s1", paramString1, paramString2);
        if (this.activity != null) {
            this.activity.dismissLoadingDialog();
            // Both strings equal to the marker trigger login failure handling. Code 2016 is
            // silent, and other codes show the error on the UI thread.
            if ("_#DINGTALK#_1234".equals(paramString1) && "_#DINGTALK#_1234".equals(paramString2)) {
                MailAccountHelper.handleLoginFailure(this.activity, 0, false);
            } else if (!"2016".equals(paramString1)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ActivityChecker.showError(paramString1, paramString2);
                    }
                });
            }
        }
    }

    @Override
    public final void onDataReceived(Object paramObject) {
        // Navigation waits for SpaceInterface.prepare. If preparing fails, the dialog closes and
        // no page opens, with nothing logged.
        SpaceInterface.getInstance().prepare(new SpaceResultCallback<Void>() {
            public void onDataReceived(Object paramAnonymousObject) {
                // Only null passes the cast to Void, so any non-null result would throw here.
                onSuccess((Void) paramAnonymousObject);
            }

            public void onException(String paramAnonymousString1, String paramAnonymousString2) {
                if (MessagesComposeCallback.this.activity != null) {
                    MessagesComposeCallback.this.activity.dismissLoadingDialog();
                }
            }

            public void onProgress(Object paramAnonymousObject, int paramAnonymousInt) {
            }

            public void onSuccess(Void paramAnonymousVoid) {
                // The branches differ only in the page URL; the extras are identical.
                if (MailFeatureFlags.isComposeV2Enabled()) {
                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context)
                                                                .to("https://qr.dingtalk.com/mail/composev2.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                                new IntentRewriter() {
                                                                public Intent onIntentRewrite(Intent paramAnonymousIntent) {
                                                                    paramAnonymousIntent.putExtra("from_within_app", true);
                                                                    paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                                    paramAnonymousIntent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                                    // setFlags replaces any flags already present on the
                                                                    // intent.
                                                                    paramAnonymousIntent.setFlags(268435456);
                                                                    // Uses the default account name, not the multi-mail
                                                                    // current account.
                                                                    paramAnonymousIntent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                    paramAnonymousIntent.putExtra("conversation", conversation);
                                                                    // messages must be a Serializable List, or this cast
                                                                    // throws when the intent is rewritten.
                                                                    paramAnonymousIntent.putExtra("mail_message_list", (Serializable) messages);
                                                                    return paramAnonymousIntent;
                                                                }
                                                            });
                } else {

                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context)
                                                                .to("https://qr.dingtalk.com/mail/compose.html", AppContextHolder.get().getContext().getPackageName(),
                                                                                                                                new IntentRewriter() {
                                                                public Intent onIntentRewrite(Intent paramAnonymousIntent) {
                                                                    paramAnonymousIntent.putExtra("from_within_app", true);
                                                                    paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.NEW_MAIL");
                                                                    paramAnonymousIntent.setPackage(AppContextHolder.get().getContext().getPackageName());
                                                                    paramAnonymousIntent.setFlags(268435456);
                                                                    paramAnonymousIntent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                    paramAnonymousIntent.putExtra("conversation", conversation);
                                                                    paramAnonymousIntent.putExtra("mail_message_list", (Serializable) messages);
                                                                    return paramAnonymousIntent;
                                                                }
                                                            });
                }
                // The dialog closes here on success and in onException on failure, so each outcome
                // closes it once.
                if (MessagesComposeCallback.this.activity != null) {
                    MessagesComposeCallback.this.activity.dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public final void onProgress(Object obj, int index) {
    }
}
