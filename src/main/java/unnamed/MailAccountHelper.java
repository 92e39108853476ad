package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.idl.AgentSettingsModel;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.models.dos.FloatDialogDo;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mail module's navigation and login facade: each page opens after the login check of the
 * current mailbox, through the listener that carries its extras; the logins run against the mail
 * server (MailRpcClient) and the mail SDK.
 */
public final class MailAccountHelper {

    private static final String TAG = "MailNavigator";
    static final String NEED_LOGIN = "2016";

    /** The mailbox that the mail pages show. */
    public static volatile String currentAccountName;
    /** Whether a mail query first checks that its receiving mailbox is logged in. */
    public static boolean loginCheckEnabled = true;

    private MailAccountHelper() {
    }

    public static String getAccountName() {
        return currentAccountName;
    }

    public static String getCurrentAccountName() {
        return currentAccountName;
    }

    public static void setCurrentAccount(String accountName) {
        currentAccountName = accountName;
    }

    /** Passes when the current mailbox is logged in; else fails with 2016. */
    static void checkLogin(Context context, ApiEventListener listener) {
        if (MailLoginChecker.isLoggedIn(currentAccountName)) {
            listener.onDataReceived(currentAccountName);
        } else {
            listener.onException(NEED_LOGIN, "need login first");
        }
    }

    private static void open(Context context, String url, IntentRewriter rewriter) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context).to(url,
                AppContextHolder.get().getContext().getPackageName(), rewriter);
    }

    // ---- pages ----

    public static void navToAttachment(Context context, AttachmentModel attachment, String accountName, String mailId,
            boolean isEml, boolean previewForbidden) {
        checkLogin(context, new AttachmentListener(context, attachment, accountName, mailId, isEml, previewForbidden));
    }

    public static void navToDetail4Eml(Context context, String emlUrl) {
        checkLogin(context, new EmlDetailNavigationListener(context, emlUrl));
    }

    /** Opens the mail of a chat bubble (type 0) or of a mail card (1 to 3) for its receiving mailbox. */
    public static void queryMailDetail(Context context, Conversation conversation, String receiverAccountName,
            MailDo mailDo, int type, ApiEventListener listener) {
        checkLogin(context, new QueryMailDetailListener(receiverAccountName, context, conversation, mailDo, type, listener));
    }

    public static void queryMailDetailWithoutCheckLogin(Context context, Conversation conversation, String accountName,
            MailDo mailDo, int type, ApiEventListener listener) {
        MailAccountManager.getMailApi(accountName).queryMailDetail(mailDo.serverId, false,
                new MailDetailSdkListener(listener, type, context, conversation));
    }

    public static void navToMailDetail(Context context, String mailId, int type, Conversation conversation) {
        checkLogin(context, new MailDetailNavigationListener(null, mailId, context, conversation));
    }

    public static void navToMailBubbleDetail(Context context, String mailId, Conversation conversation,
            ApiEventListener listener) {
        checkLogin(context, new MailDetailNavigationListener(listener, mailId, context, conversation));
    }

    public static void navToMeetingDetail(Context context, String mailId) {
        checkLogin(context, new MeetingDetailNavigationListener(context, mailId));
    }

    public static void navToDetailForNotification(Context context, String mailId, String accountName) {
        checkLogin(context, new NotificationMailListener(mailId, accountName, context));
    }

    public static void navMailSearch(Context context, String accountName) {
        checkLogin(context, new MailSearchListener(context, accountName));
    }

    public static void navMailPicker(Context context, UserProfileObject profile) {
        checkLogin(context, new MailPickerNavigationListener(context, profile));
    }

    /** The person a picked mail relates to, as the picker page reads it. */
    public static Bundle buildMailRelated(UserProfileObject profile) {
        Bundle related = new Bundle();
        if (profile != null) {
            related.putLong("uid", profile.uid);
            related.putString("nick", profile.nick);
            related.putString("email", profile.email);
        }
        return related;
    }

    public static void navToParticipant(Context context, String mailId, boolean isMeeting) {
        checkLogin(context, new NavToParticipantListener(context, mailId, isMeeting));
    }

    public static void navToDetailParticipant(Context context, MailDetailModel mailDetail) {
        checkLogin(context, new NavToDetailParticipantListener(context, mailDetail));
    }

    public static void navToMailGroupParticipant(Context context, String accountName, String addressList,
            String mailName, boolean dingAvailable, MailSnippetModel snippet, boolean hasServerId, String serverId) {
        checkLogin(context, new NavToMailGroupParticipantListener(context, accountName, addressList, mailName,
                dingAvailable, snippet, hasServerId, serverId));
    }

    public static void navToSession(Context context, String accountName, String cid, String subject,
            FolderModel folder, int count) {
        checkLogin(context, new NavToSessionListener(context, accountName, cid, subject, folder, count));
    }

    public static void navToMailSpecList(Context context, String accountName, long folderId) {
        checkLogin(context, new NavToMailSpecListListener(accountName, context, folderId));
    }

    public static void navToSign(Context context, String accountName, long signId) {
        open(context, "https://qr.dingtalk.com/mail/sign.html", new SignIntentRewriter(accountName, signId));
    }

    public static void navToSignTemplate(Context context, String accountName) {
        open(context, "https://qr.dingtalk.com/mail/signtemplate.html", new SignTemplateIntentRewriter(accountName));
    }

    /** The prompt that a mailbox must log in before its mail shows. */
    public static void showAccountNotLogin(Context context, String accountName) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.mail_account_not_login, accountName))
                .setPositiveButton(R.string.mail_account_not_login_ok, null)
                .show();
    }

    /** Opens compose (the compose module's page) for a mail Uri. */
    public static void navToWriteMail(Context context, Uri mailUri) {
        checkLogin(context, new NavToWriteMailListener(context, mailUri));
    }

    /** Opens compose to one address. */
    public static void navToWriteMail(Context context, String address, String displayName) {
        checkLogin(context, new NavToWriteMailAddressListener(context, address, displayName));
    }

    /** Opens compose to one person, with a subject and the caller's extras. */
    public static void navToWriteMail(Context context, Bundle extras, String address, String displayName,
            String subject, ApiEventListener listener) {
        checkLogin(context, new SpecialPersonComposeCallback(listener, context, extras, address, displayName, subject));
    }

    /** Opens compose seeded with a conversation: its members' mailboxes and its messages. */
    public static void navToWriteMail(DingtalkBaseActivity activity, Context context, Conversation conversation) {
        checkLogin(context, new ConversationComposeCallback(activity, context, conversation));
    }

    /** Opens compose with messages chosen in a chat: the chat's receivers, the messages as the body. */
    public static void navToWriteMail(DingtalkBaseActivity activity, Context context, Conversation conversation,
            List<Message> messages) {
        checkLogin(context, new MessagesComposeCallback(context, conversation, messages, activity));
    }

    /**
     * Opens a reply (1), reply-all (2) or forward (3) of a mail; given the conversation that the
     * mail was shared into, the reply carries that chat.
     */
    public static void navToReplyOrForward(DingtalkBaseActivity activity, Context context, Conversation conversation,
            String serverId, int replyType, String draftMessage) {
        checkLogin(context, new ReplyForwardCallback(conversation, replyType, activity, context, serverId, draftMessage));
    }

    /** The mailbox's login has lapsed: the prompt to log it in again. */
    static void handleLoginFailure(DingtalkBaseActivity activity, int code, boolean newMail) {
        showAccountNotLogin(activity, currentAccountName);
    }

    /** Opens compose on a saved draft. */
    public static void navToEditDraft(Context context, long localId) {
        checkLogin(context, new DraftEditCallback(context, localId));
    }

    /** Opens the choice among the users behind a mail's addresses. */
    public static void navToChooseParticipant(Context context, MailDetailModel mailDetail, Bundle extras,
            ApiEventListener listener) {
        checkLogin(context, new ChooseParticipantNavigation(mailDetail, listener, context, extras));
    }

    // ---- mail to chat ----

    private static ConversationService conversations() {
        return IMEngine.getIMService(ConversationService.class);
    }

    public static void navToSingleChatWithFile(Context context, String conversationId, String fileId) {
        conversations().getConversation(new ChatWithFileCallback(context, fileId), conversationId);
    }

    public static void navToSingleChatWithMail(Context context, String conversationId, MailSnippetModel snippet) {
        conversations().getConversation(new ChatWithMailCallback(context, snippet), conversationId);
    }

    public static void navToGroupChatWithFile(Activity activity, String conversationId, String fileId) {
        conversations().getConversation(new GroupChatWithFileCallback(activity, fileId), conversationId);
    }

    public static void navToGroupChatWithMail(Activity activity, String conversationId, MailSnippetModel snippet,
            Map params) {
        conversations().getConversation(new GroupChatWithMailCallback(activity, snippet, params), conversationId);
    }

    /**
     * Opens the chat with the float dialog that offers to send the mail there, or, toHome, the home
     * page on that chat; the mail of the current mailbox is first converted to the message that
     * carries it.
     */
    public static void navToChat(Context context, String conversationId, String mailServerId,
            FloatDialogDo floatDialog, boolean toHome) {
        convertMailModel(mailServerId, new ChatFloatDialogListener(floatDialog, toHome, context, conversationId));
    }

    /** The mail of that server id, from the mail SDK, as the one message (a MailDo) that carries it. */
    static void convertMailModel(String mailServerId, ApiEventListener listener) {
        MailAccountManager.getMailApi(currentAccountName).queryMailDetail(mailServerId, false,
                new SDKListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        MailDetailModel mail = (MailDetailModel) data;
                        MailDo mailDo = new MailDo();
                        mailDo.serverId = mail.serverId;
                        mailDo.subject = mail.subject;
                        listener.onDataReceived(Collections.singletonList(mailDo));
                    }

                    @Override
                    public void onException(AlimeiSdkException e) {
                        listener.onException(e.getApiError().getErrorCode(), e.getErrorMsg());
                    }
                });
    }

    /** Sends a mail attachment (a cloud file) into the conversation. */
    public static void navToChatWithFile(Context context, Conversation conversation, String fileId, Bundle extras) {
        Message message = new Message();
        message.putExtension("type", "file");
        message.putExtension("file_id", fileId);
        conversation.sendMessage(message);
    }

    public static void sendMailSnippetToChat(Context context, String conversationId, MailSnippetModel snippet) {
        shareMailSnippet(snippet, conversationId, null);
    }

    /** Sends a mail card (server id, subject, sender, summary and the caller's params) into the conversation. */
    public static void shareMailSnippet(MailSnippetModel snippet, String conversationId, Map params) {
        conversations().getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Message message = new Message();
                message.putExtension("type", "mail");
                message.putExtension("mail_server_id", snippet.serverId);
                message.putExtension("mail_subject", snippet.subject);
                message.putExtension("mail_from", String.valueOf(snippet.from));
                message.putExtension("mail_snippet", snippet.snippet);
                if (params != null) {
                    for (Object key : params.keySet()) {
                        message.putExtension(String.valueOf(key), String.valueOf(params.get(key)));
                    }
                }
                conversation.sendMessage(message);
            }

            @Override
            public void onException(String code, String reason) {
                AppLogger.logError("shareMailSnippet", code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, conversationId);
    }

    /** The chat page itself is the IM module's: this marks the conversation the one the mail module opened. */
    public static void openConversation(Activity activity, String conversationId) {
        AppLogger.i(TAG, "openConversation ", conversationId);
    }

    // ---- org mail config ----

    /** Sets an org switch of the agent mailboxes on the mail server. */
    public static void updateOrgAgentConfig(String key, boolean enabled, ApiEventListener listener) {
        MailRpcClient.getInstance().service.updateOrgConfig(key, enabled, new OrgAgentConfigUpdateListener(listener));
    }

    /** Sets, as the user, an org switch of the org mailboxes on the mail server. */
    public static void personUpdateOrgMailConfig(String key, boolean enabled, ApiEventListener listener) {
        MailRpcClient.getInstance().service.updateOrgConfig(key, enabled, new PersonOrgMailConfigUpdateListener(listener));
    }

    // ---- logins ----

    /** Logs the mailbox in with a ticket of the mail server. */
    public static void ticketLogin(String email, SpaceResultCallback callback, boolean agentMode) {
        new MailTicketFetchTask(email, callback, agentMode).run();
    }

    /** Logs the mailbox in with an access token at hand. */
    public static void agentTicketLogin(String accountName, String accessToken, boolean agentMode,
            ApiEventListener listener, boolean forceRelogin) {
        new ThirdAccessTokenLoginTask(accountName, accessToken, agentMode, listener, forceRelogin).run();
    }

    /** Takes a logged-in mailbox among the device's accounts and makes it current. */
    public static void loadAccountAfterLogin(String accountName, boolean switchAccount, ApiEventListener listener) {
        if (!MailLoginChecker.isLoggedIn(accountName)) {
            listener.onException(NEED_LOGIN, "need login first");
            return;
        }
        MultiMailManager.getInstance().addAccount(accountName);
        if (switchAccount || currentAccountName == null) {
            setCurrentAccount(accountName);
        }
        listener.onDataReceived(Integer.valueOf(0));
    }

    public static void finishThirdAccessLogin(String accountName, boolean forceRelogin) {
        MultiMailManager.getInstance().addAccount(accountName);
        if (forceRelogin || currentAccountName == null) {
            setCurrentAccount(accountName);
        }
    }

    /** Asks the mail server whether the user has several mailboxes, then logs in. */
    public static void checkLoginForMultiMails(Context context, ApiEventListener listener, String accountName,
            boolean switchAccount) {
        MailRpcClient client = MailRpcClient.getInstance();
        client.service.getDingTalkMailLoginMode(new MailRpcCallback(client, "getDingTalkMailLoginMode",
                new MultiMailLoginCheckListener(context, listener, accountName, switchAccount)));
    }

    /**
     * Multi-mailbox mode: logs in each of the user's mailboxes, the given one current; the listener
     * hears of the given one's login, or of the first's when none is given.
     */
    public static void continueMultiMailLogin(Context context, ApiEventListener listener, String accountName,
            boolean switchAccount) {
        List<String> mailboxes = MultiMailManager.getInstance().getMailboxes();
        if (mailboxes.isEmpty()) {
            fallbackToSingleLogin(context, listener);
            return;
        }
        String reported = accountName != null ? accountName : mailboxes.get(0);
        for (String mailbox : mailboxes) {
            ticketLogin(mailbox, new LoginResult(mailbox.equalsIgnoreCase(reported) ? listener : null), false);
        }
        if (switchAccount && accountName != null) {
            setCurrentAccount(AccountNameFormatter.format(accountName));
        }
    }

    /** Single mode: logs in the user's one mailbox that the ticket is for. */
    public static void fallbackToSingleLogin(Context context, ApiEventListener listener) {
        MultiMailManager.getInstance().reset();
        List<String> mailboxes = AlimeiSDK.get().mailboxesOf(
                AppContextHolder.get().userContext.getCurrentUid());
        ticketLogin(mailboxes.isEmpty() ? "" : mailboxes.get(0), new LoginResult(listener), false);
    }

    /** A mailbox whose attachments the org keeps as they are (org switch mail_attachment_restricted). */
    public static boolean isRestricted() {
        return ContactInterface.a().a("mail_attachment_restricted", false);
    }

    /** Checks the mailbox's aliases on the server; the list opens whatever the outcome. */
    public static void checkMailAlias(Context context, String accountName, ApiEventListener listener) {
        MailRpcClient client = MailRpcClient.getInstance();
        client.service.checkMailAlias(accountName, new MailRpcCallback(client, "checkMailAlias",
                new MailAliasCheckListener(accountName, context, listener)));
    }

    /** Opens the mail list of the current mailbox at the given tab. */
    public static void navigateAfterAliasCheck(Context context, int index, ApiEventListener listener) {
        open(context, "https://qr.dingtalk.com/mail/list.html", null);
        if (listener != null) {
            listener.onDataReceived(Integer.valueOf(index));
        }
    }

    /** Logs an agent mailbox in with its password, then binds it to the user. */
    public static void agentLogin(String userName, String password, String accessToken, String corpId, String userId,
            String email, AgentSettingsModel agentSettings, boolean needsBind, ApiEventListener callback,
            boolean switchAccount, String accountName) {
        MailAccountManager.getAccountApi().login(userName, password, new AgentLoginSdkListener(userName, password,
                accessToken, corpId, userId, email, agentSettings, needsBind, callback, switchAccount,
                System.currentTimeMillis(), accountName));
    }

    public static void bindEmailAccount(String userName, String password, String accessToken, String corpId,
            String userId, String email, AgentSettingsModel agentSettings, ApiEventListener listener) {
        bindEmail(email, false, null, listener);
    }

    /** Binds a logged-in mailbox to the user on the mail server; its display name becomes the nick. */
    public static void bindEmail(String accountName, boolean switchAccount, UserProfileExtensionObject profile,
            ApiEventListener callback) {
        MailRpcClient.getInstance().service.bindEmail(accountName, new BindEmailListener(accountName, switchAccount,
                new HashMap(), System.currentTimeMillis(), new HashMap(), callback, profile == null, profile));
    }

    public static void switchToBoundAccount(String accountName, boolean switchAccount) {
        MultiMailManager.getInstance().addAccount(accountName);
        if (switchAccount) {
            setCurrentAccount(accountName);
        }
    }

    public static void completeAgentLogin(AgentSettingsModel agentSettings, ApiEventListener callback,
            boolean switchAccount, long startTime, String accountName) {
        AppLogger.i(TAG, "agentLogin done in ", System.currentTimeMillis() - startTime, " ms");
        switchToBoundAccount(accountName, switchAccount);
    }

    /** Asks the mail server for a ticket of an agent mailbox and logs it in. */
    public static void tryAutoLoginAgentMail(Context context, String email, boolean forceLogin, boolean silent,
            ApiEventListener listener) {
        MailRpcClient client = MailRpcClient.getInstance();
        client.service.autoLoginAgentMail(email, new MailRpcCallback(client, "autoLoginAgentMail",
                new AutoLoginListener(context, email, forceLogin, silent, listener)));
    }

    public static void autoLoginWithTicket(Context context, String email, String ticket, boolean forceLogin,
            boolean silent, ApiEventListener listener) {
        MailAccountManager.getAccountApi().loginWithThirdAccessToken(email, ticket, new SDKListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                loadAccountAfterLogin(email, forceLogin, listener);
            }

            @Override
            public void onException(AlimeiSdkException e) {
                listener.onException(e.getApiError().getErrorCode(), e.getErrorMsg());
            }
        });
    }

    /** Relays the outcome of a ticket login to a login caller. */
    static final class LoginResult implements SpaceResultCallback<Object> {
        private final ApiEventListener listener;

        LoginResult(ApiEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            if (listener != null) {
                listener.onDataReceived(Integer.valueOf(0));
            }
        }

        @Override
        public void onException(String code, String reason) {
            if (listener != null) {
                listener.onException(code, reason);
            }
        }
    }
}
