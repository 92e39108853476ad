/*
 * Opens the compose screen as a reply, reply-all or forward of the mail identified by serverId,
 * once a login check succeeds. When there is no conversation, or replyType is 3, it goes straight
 * to the older compose page with only the server id, account name and optional draft text.
 * Otherwise it runs a chain of calls. A ConversationMailRequest fetches the conversation's mail
 * info and IM uuid. The mail SDK then queries the mail detail. Only after that does it navigate to
 * the v2 or older page with the conversation, the uuid, a recipient tip and an address list. The
 * listeners in that chain are wrapped through the event-butler artifact's newCallback together
 * with the activity, and each ending closes the loading dialog when an activity is held.
 */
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

final class ReplyForwardCallback implements ApiEventListener {
    final ApiEventListener listener = null;
    final Conversation conversation;
    /**
     * 2 selects reply-all, 3 selects forward, and any other value selects a plain reply.
     */
    final int replyType;
    final DingtalkBaseActivity activity;
    final Context context;
    final String serverId;
    /**
     * Sent as the "draft_message" extra only when it is non-empty. Null and "" are both left off.
     */
    final String draftMessage;

    ReplyForwardCallback(Conversation conversation, int replyType, DingtalkBaseActivity activity, Context context, String serverId, String draftMessage) {
        this.conversation = conversation;
        this.replyType = replyType;
        this.activity = activity;
        this.context = context;
        this.serverId = serverId;
        this.draftMessage = draftMessage;
    }

    /**
     * A failed login check is logged and the dialog closed, but no error is shown to the user.
     */
    @Override
    public final void onException(String code, String message) {
        MailLogger.log("navToReplyOrForward", code, message);

        if (this.activity != null) {
            this.activity.dismissLoadingDialog();
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        // Computed once and captured by every rewriter below, so all intents target the same
        // package.
        String packageName = AppContextHolder.get().getContext().getPackageName();
        // For example, replyType 3 with a conversation present still takes this direct path. A
        // null conversation with replyType 2 also comes here and becomes a reply-all. This path
        // always uses the older compose page, whatever the feature flag says.
        if ((this.conversation == null) || (this.replyType == 3)) {
            if (this.activity != null) {
                // In this path the dialog closes before navigation starts.
                this.activity.dismissLoadingDialog();
            }
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context)
                                                     .to("https://qr.dingtalk.com/mail/compose.html", packageName, new IntentRewriter() {
                                                      // No FLAG_ACTIVITY_NEW_TASK is set on any reply or
                                                      // forward intent, unlike the new-mail intents.
                                                      public Intent onIntentRewrite(Intent intent) {
                                                          intent.putExtra("from_within_app", true);
                                                          intent.setPackage(packageName);
                                                          intent.putExtra("server_id", serverId);
                                                          intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                          // For example, replyType 2 gives REPLY_ALL, 3 gives
                                                          // FORWARD, and 0 or 1 gives REPLY.
                                                          switch (replyType) {
                                                              case 2:
                                                                  intent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                  break;
                                                              case 3:
                                                                  intent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                  break;
                                                              default:
                                                                  intent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                  break;
                                                          }

                                                          if (!TextUtils.isEmpty(draftMessage)) {
                                                              intent.putExtra("draft_message", draftMessage);
                                                          }
                                                          return intent;
                                                      }
                                                  });
            // The transition override is applied only when the context is an Activity. It is
            // called right after the navigation request, so it affects the transition just
            // started.
            if ((this.context instanceof Activity)) {
                ((Activity) this.context).overridePendingTransition(R.anim.present, R.anim.pop_dialog_exit);
            }
            return;
        }

        // The request holds the conversation and the wrapped listener. The listener's success
        // branch starts the mail-detail query, and that query's success branch performs the
        // navigation.
        ConversationMailRequest request = new ConversationMailRequest(this.conversation, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ApiEventListener() {
            @Override
            public final void onDataReceived(Object result) {
                ConversationMailRequest.MailQueryResult queryResult = (ConversationMailRequest.MailQueryResult) result;
                // A null result, missing mail info or empty IM uuid all end the chain with an
                // error toast and no navigation.
                if ((queryResult == null) || (queryResult.mailInfo == null) || (TextUtils.isEmpty(queryResult.imUuid))) {
                    // The context must be a DingtalkBaseActivity here, since the cast is needed to
                    // reach runOnUiThread.
                    DingtalkBaseActivity activity = (DingtalkBaseActivity) ReplyForwardCallback.this.context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ActivityChecker.showToast(ReplyForwardCallback.this.context.getString(R.string.conv_mail_list_get_error));
                        }
                    });
                    if (ReplyForwardCallback.this.activity != null) {
                        ReplyForwardCallback.this.activity.dismissLoadingDialog();
                    }
                    return;
                }
                // The SDK listener is wrapped the same way as the request listener, keyed to
                // SDKListener.class and the held activity.
                SDKListener listener = ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new SDKListener() {
                    public void onException(AlimeiSdkException exception) {
                        MailLogger.log("navToReplyOrForward", exception);
                        if (ReplyForwardCallback.this.activity != null) {
                            ReplyForwardCallback.this.activity.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public final void onSuccess(Object detail) {
                        // The detail model feeds the recipient tip and address list built inside
                        // the rewriters below.
                        final MailDetailModel model = (MailDetailModel) detail;

                        if (MailFeatureFlags.isComposeV2Enabled()) {
                            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(ReplyForwardCallback.this.context)
                                                                                                             .to("https://qr.dingtalk.com/mail/composev2.html", packageName, new IntentRewriter() {
                                                                                                              public Intent onIntentRewrite(Intent intent) {
                                                                                                                  intent.putExtra("from_within_app", true);
                                                                                                                  intent.setPackage(packageName);
                                                                                                                  intent.putExtra("server_id", serverId);
                                                                                                                  intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                                                                  // Same action choice as in the direct path: 2 gives
                                                                                                                  // REPLY_ALL, and any value outside 2 and 3 gives
                                                                                                                  // REPLY.
                                                                                                                  switch (replyType) {
                                                                                                                      case 2:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                                                                          break;
                                                                                                                      case 3:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                                                                          break;
                                                                                                                      default:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                                                                          break;
                                                                                                                  }

                                                                                                                  if (!TextUtils.isEmpty(draftMessage)) {
                                                                                                                      intent.putExtra("draft_message", draftMessage);
                                                                                                                  }

                                                                                                                  // The conversation and IM uuid tie the composed mail
                                                                                                                  // back to the chat. These extras appear only in this
                                                                                                                  // query path, never in the direct path.
                                                                                                                  intent.putExtra("conversation", conversation);
                                                                                                                  intent.putExtra("mail_send_im_uuid", queryResult.imUuid);
                                                                                                                  // The empty list is passed to summarizeAliases with
                                                                                                                  // the detail and reply type. The list is then sent
                                                                                                                  // as the address list extra, and the returned text
                                                                                                                  // is sent as the tip extra.
                                                                                                                  ArrayList<AddressModel> list = new ArrayList<>();
                                                                                                                  String tip = MailHeaderUtil.summarizeAliases(model, replyType, list);
                                                                                                                  intent.putExtra("mail_to_tip", tip);
                                                                                                                  intent.putParcelableArrayListExtra("mail_address_list", list);
                                                                                                                  return intent;
                                                                                                              }
                                                                                                          });
                        } else {
                            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(ReplyForwardCallback.this.context)
                                                                                                             .to("https://qr.dingtalk.com/mail/compose.html", packageName, new IntentRewriter() {
                                                                                                              public Intent onIntentRewrite(Intent intent) {
                                                                                                                  intent.putExtra("from_within_app", true);
                                                                                                                  intent.setPackage(packageName);
                                                                                                                  intent.putExtra("server_id", serverId);
                                                                                                                  intent.putExtra("account_name", MailAccountHelper.getAccountName());
                                                                                                                  switch (replyType) {
                                                                                                                      case 2:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.REPLY_ALL");
                                                                                                                          break;
                                                                                                                      case 3:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.FORWARD");
                                                                                                                          break;
                                                                                                                      default:
                                                                                                                          intent.setAction("com.alibaba.alimei.intent.action.REPLY");
                                                                                                                          break;
                                                                                                                  }

                                                                                                                  if (!TextUtils.isEmpty(draftMessage)) {
                                                                                                                      intent.putExtra("draft_message", draftMessage);
                                                                                                                  }
                                                                                                                  intent.putExtra("conversation", conversation);
                                                                                                                  intent.putExtra("mail_send_im_uuid", queryResult.imUuid);
                                                                                                                  ArrayList<AddressModel> list = new ArrayList<AddressModel>();
                                                                                                                  String tip = MailHeaderUtil.summarizeAliases(model, replyType, list);
                                                                                                                  intent.putExtra("mail_to_tip", tip);
                                                                                                                  intent.putParcelableArrayListExtra("mail_address_list", list);
                                                                                                                  return intent;
                                                                                                              }
                                                                                                          });
                        }

                        if ((ReplyForwardCallback.this.context instanceof Activity)) {
                            ((Activity) ReplyForwardCallback.this.context).overridePendingTransition(R.anim.present, R.anim.pop_dialog_exit);
                        }
                    }
                }, SDKListener.class, ReplyForwardCallback.this.activity);
                // The detail is queried by serverId through the SDK for the current helper
                // account. The navigation above runs only when this query succeeds.
                MailSdkProvider.getSdk(MailAccountHelper.getAccountName()).queryMailDetail(ReplyForwardCallback.this.serverId, false, listener);
                // The dialog closes as soon as the detail query is issued, before its result or
                // any navigation arrives.
                if (ReplyForwardCallback.this.activity != null) {
                    ReplyForwardCallback.this.activity.dismissLoadingDialog();
                }
            }

            @Override
            public final void onException(String code, String message) {
                MailLogger.log("navToReplyOrForward", code, message);
                // Unlike the login-failure paths, showError is called directly here, not posted
                // through runOnUiThread.
                ActivityChecker.showError(code, message);
                if (ReplyForwardCallback.this.activity != null) {
                    ReplyForwardCallback.this.activity.dismissLoadingDialog();
                }
            }

            @Override
            public final void onProgress(Object data, int progress) {
            }

        }, ApiEventListener.class, this.activity));
        // Reports a parameter error through the request's listener when the request holds no
        // conversation. execute follows in both cases.
        if (request.conversation == null && request.listener != null) {
            request.listener.onException("", "param error");
        }
        request.execute();
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
