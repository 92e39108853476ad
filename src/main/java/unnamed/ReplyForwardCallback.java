package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;

/**
 * Opens a reply, reply-all or forward compose page for the mail serverId. Forwards, and calls
 * without a conversation, go straight there; otherwise the conversation's mail and then the mail
 * detail are fetched first.
 */
final class ReplyForwardCallback implements ApiEventListener {
    final ApiEventListener listener = null;
    final Conversation conversation;
    final int replyType;
    final DingtalkBaseActivity activity;
    final Context context;
    final String serverId;
    final String draftMessage;

    ReplyForwardCallback(Conversation conversation, int replyType, DingtalkBaseActivity dingtalkBaseActivity, Context context, String str, String str2) {
        this.conversation = conversation;
        this.replyType = replyType;
        this.activity = dingtalkBaseActivity;
        this.context = context;
        this.serverId = str;
        this.draftMessage = str2;
    }

    @Override
    public final void onException(String paramString1, String paramString2) {
        // Errors from the login check only log and close the dialog; no error is shown to the
        // user.
        MailLogger.log("navToReplyOrForward", paramString1, paramString2);

        if (this.activity != null) {
            this.activity.dismissLoadingDialog();
        }
    }

    @Override
    public final void onDataReceived(Object paramObject) {
        // Read once and captured by every rewriter below.
        String packageName = AppContextHolder.get().getContext().getPackageName();
        // replyType 3 is forward, which needs no conversation lookup. This path always uses the v1
        // page, whatever the compose v2 flag says.
        if ((this.conversation == null) || (this.replyType == 3)) {
            // On this path the dialog closes before navigating.
            if (this.activity != null) {
                this.activity.dismissLoadingDialog();
            }
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context)
                                                     .to("https://qr.dingtalk.com/mail/compose.html", packageName, new IntentRewriter() {
                                                      public Intent onIntentRewrite(Intent paramAnonymousIntent) {
                                                          paramAnonymousIntent.putExtra("from_within_app", true);
                                                          paramAnonymousIntent.setPackage(packageName);
                                                          paramAnonymousIntent.putExtra("server_id", serverId);
                                                          paramAnonymousIntent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                          // 2 maps to REPLY_ALL, 3 to FORWARD, and any other
                                                          // value, including 0 or 1, to REPLY.
                                                          switch (replyType) {
                                                              case 2:
                                                                  paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                  break;
                                                              case 3:
                                                                  paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                  break;
                                                              default:
                                                                  paramAnonymousIntent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                  break;
                                                          }

                                                          // Null or empty draft text adds no extra, so readers
                                                          // see it absent rather than empty.
                                                          if (!TextUtils.isEmpty(draftMessage)) {
                                                              paramAnonymousIntent.putExtra("draft_message", draftMessage);
                                                          }
                                                          return paramAnonymousIntent;
                                                      }
                                                  });
            // The transition override applies only when the context is an Activity; other contexts
            // keep the default animation.
            if ((this.context instanceof Activity)) {
                ((Activity) this.context).overridePendingTransition(R.anim.present, R.anim.pop_dialog_exit);
            }
            // Skips the conversation query entirely.
            return;
        }

        // The listener is wrapped by EventButler.newCallback together with this.activity before
        // the request receives it.
        ConversationMailRequest request = new ConversationMailRequest(this.conversation, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ApiEventListener() {
            @Override
            public final void onDataReceived(Object obj) {
                // The cast assumes the request delivers a MailQueryResult; a null result is
                // handled just below.
                ConversationMailRequest.MailQueryResult queryResult = (ConversationMailRequest.MailQueryResult) obj;
                // A usable result needs mailInfo and a non-empty imUuid. Anything less shows an
                // error toast and stops.
                if ((queryResult == null) || (queryResult.mailInfo == null) || (TextUtils.isEmpty(queryResult.imUuid))) {
                    // Requires context to be a DingtalkBaseActivity; any other context makes this
                    // cast throw.
                    DingtalkBaseActivity activity = (DingtalkBaseActivity) ReplyForwardCallback.this.context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ActivityChecker.showToast(ReplyForwardCallback.this.context.getString(R.string.conv_mail_list_get_error));
                        }
                    });
                    // Dismissal happens right away, not inside the posted runnable.
                    if (ReplyForwardCallback.this.activity != null) {
                        ReplyForwardCallback.this.activity.dismissLoadingDialog();
                    }
                    return;
                }
                SDKListener listener = ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new SDKListener() {
                    public void onException(AlimeiSdkException paramAnonymousAlimeiSdkException) {
                        // Logs the SDK failure and closes the dialog; no error is shown to the
                        // user.
                        MailLogger.log("navToReplyOrForward", paramAnonymousAlimeiSdkException);
                        if (ReplyForwardCallback.this.activity != null) {
                            ReplyForwardCallback.this.activity.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public final void onSuccess(Object obj) {
                        final MailDetailModel model = (MailDetailModel) obj;

                        // Both branches build the same extras and differ only in the page URL.
                        if (MailFeatureFlags.isComposeV2Enabled()) {
                            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(ReplyForwardCallback.this.context)
                                                                                                             .to("https://qr.dingtalk.com/mail/composev2.html", packageName, new IntentRewriter() {
                                                                                                              public Intent onIntentRewrite(Intent paramAnonymous2Intent) {
                                                                                                                  paramAnonymous2Intent.putExtra("from_within_app", true);
                                                                                                                  paramAnonymous2Intent.setPackage(packageName);
                                                                                                                  paramAnonymous2Intent.putExtra("server_id", serverId);
                                                                                                                  paramAnonymous2Intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                                                                  switch (replyType) {
                                                                                                                      case 2:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                                                                          break;
                                                                                                                      case 3:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                                                                          break;
                                                                                                                      default:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                                                                          break;
                                                                                                                  }

                                                                                                                  if (!TextUtils.isEmpty(draftMessage)) {
                                                                                                                      paramAnonymous2Intent.putExtra("draft_message", draftMessage);
                                                                                                                  }

                                                                                                                  // conversation and imUuid are sent only on this
                                                                                                                  // path; the direct path at the top sends neither.
                                                                                                                  paramAnonymous2Intent.putExtra("conversation", conversation);
                                                                                                                  paramAnonymous2Intent.putExtra("mail_send_im_uuid", queryResult.imUuid);
                                                                                                                  // A fresh list per rewrite. summarizeAliases fills
                                                                                                                  // it and returns the tip text that is stored beside
                                                                                                                  // it.
                                                                                                                  ArrayList<AddressModel> list = new ArrayList<>();
                                                                                                                  String str = MailHeaderUtil.summarizeAliases(model, replyType, list);
                                                                                                                  paramAnonymous2Intent.putExtra("mail_to_tip", str);
                                                                                                                  paramAnonymous2Intent.putParcelableArrayListExtra("mail_address_list", list);
                                                                                                                  return paramAnonymous2Intent;
                                                                                                              }
                                                                                                          });
                        } else {
                            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(ReplyForwardCallback.this.context)
                                                                                                             .to("https://qr.dingtalk.com/mail/compose.html", packageName, new IntentRewriter() {
                                                                                                              public Intent onIntentRewrite(Intent paramAnonymous2Intent) {
                                                                                                                  paramAnonymous2Intent.putExtra("from_within_app", true);
                                                                                                                  paramAnonymous2Intent.setPackage(packageName);
                                                                                                                  paramAnonymous2Intent.putExtra("server_id", serverId);
                                                                                                                  paramAnonymous2Intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                                                                  switch (replyType) {
                                                                                                                      case 2:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                                                                          break;
                                                                                                                      case 3:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                                                                          break;
                                                                                                                      default:
                                                                                                                          paramAnonymous2Intent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                                                                          break;
                                                                                                                  }

                                                                                                                  if (!TextUtils.isEmpty(draftMessage)) {
                                                                                                                      paramAnonymous2Intent.putExtra("draft_message", draftMessage);
                                                                                                                  }
                                                                                                                  paramAnonymous2Intent.putExtra("conversation", conversation);
                                                                                                                  paramAnonymous2Intent.putExtra("mail_send_im_uuid", queryResult.imUuid);
                                                                                                                  ArrayList<AddressModel> list = new ArrayList<AddressModel>();
                                                                                                                  String str = MailHeaderUtil.summarizeAliases(model, replyType, list);
                                                                                                                  paramAnonymous2Intent.putExtra("mail_to_tip", str);
                                                                                                                  paramAnonymous2Intent.putParcelableArrayListExtra("mail_address_list", list);
                                                                                                                  return paramAnonymous2Intent;
                                                                                                              }
                                                                                                          });
                        }

                        // Same transition override as the direct path, applied after the page is
                        // requested.
                        if ((ReplyForwardCallback.this.context instanceof Activity)) {
                            ((Activity) ReplyForwardCallback.this.context).overridePendingTransition(R.anim.present, R.anim.pop_dialog_exit);
                        }
                    }
                }, SDKListener.class, ReplyForwardCallback.this.activity);
                // The detail query runs with serverId and false; its result arrives in the SDK
                // listener above.
                MailSdkProvider.getSdk(MailAccountHelper.getAccountName()).queryMailDetail(ReplyForwardCallback.this.serverId, false, listener);
                // The dialog closes as soon as the query is issued, not when the detail arrives,
                // so onSuccess never dismisses it.
                if (ReplyForwardCallback.this.activity != null) {
                    ReplyForwardCallback.this.activity.dismissLoadingDialog();
                }
            }

            @Override
            public final void onException(String paramAnonymousString1, String paramAnonymousString2) {
                // Logs, shows the error and closes the dialog, in that order.
                MailLogger.log("navToReplyOrForward", paramAnonymousString1, paramAnonymousString2);
                ActivityChecker.showError(paramAnonymousString1, paramAnonymousString2);
                if (ReplyForwardCallback.this.activity != null) {
                    ReplyForwardCallback.this.activity.dismissLoadingDialog();
                }
            }

            @Override
            public final void onProgress(Object paramAnonymousObject, int paramAnonymousInt) {
            }

        }, ApiEventListener.class, this.activity));
        // A request with no conversation gets "param error" through its listener, yet execute
        // still runs afterwards.
        if (request.conversation == null && request.listener != null) {
            request.listener.onException("", "param error");
        }
        request.execute();
    }

    @Override
    public final void onProgress(Object obj, int index) {
    }
}
