package backend;

import com.alibaba.alimei.idl.model.MailConversationModel;
import com.alibaba.alimei.idl.model.MailConversationSearchModel;
import com.alibaba.alimei.idl.model.ReceiverListModel;
import com.alibaba.alimei.idl.model.SimpleUserMailLoginModeModel;
import com.alibaba.alimei.idl.model.UserMailAutoLoginModel;
import com.alibaba.alimei.idl.model.UserMailLoginModeModel;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.alimei.sdk.model.ReplyMailModel;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;

import java.util.List;

/**
 * Stand-in for the backend's mail service (MailIService), over the mailboxes that the mail SDK
 * stand-in keeps (AlimeiSDK, from the mail seed): the signed-in user (setting app.uid) gets login
 * tickets for the mailboxes they own; a mailbox that does not exist is refused with 404, one of
 * another user with 403.
 */
final class MailServer {
    static final String NO_MAILBOX = "404";
    static final String NOT_OWNER = "403";

    private static long user() {
        return Long.getLong("app.uid", 0L);
    }

    /** A ticket for the user's mailboxes; empty when the user has none. */
    UserMailLoginModeModel getMailTicketV2() {
        List<String> mailboxes = AlimeiSDK.get().mailboxesOf(user());
        UserMailLoginModeModel model = new UserMailLoginModeModel();
        model.ticket = mailboxes.isEmpty() ? "" : AlimeiSDK.get().issueTicket(user());
        model.loginMode = mailboxes.size() > 1 ? SimpleUserMailLoginModeModel.MULTI : SimpleUserMailLoginModeModel.SINGLE;
        return model;
    }

    SimpleUserMailLoginModeModel getDingTalkMailLoginMode() {
        SimpleUserMailLoginModeModel model = new SimpleUserMailLoginModeModel();
        model.mailboxes = AlimeiSDK.get().mailboxesOf(user());
        model.loginMode = model.mailboxes.size() > 1 ? SimpleUserMailLoginModeModel.MULTI : SimpleUserMailLoginModeModel.SINGLE;
        return model;
    }

    /** A ticket for an agent mailbox of the user; empty for any other address. */
    UserMailAutoLoginModel autoLoginAgentMail(String email) {
        AlimeiSDK.Account account = AlimeiSDK.get().account(email);
        UserMailAutoLoginModel model = new UserMailAutoLoginModel();
        model.ticket = account != null && account.owner == user() ? AlimeiSDK.get().issueTicket(user()) : "";
        return model;
    }

    Boolean bindEmail(String email) {
        mailbox(email);
        return Boolean.TRUE;
    }

    Boolean checkMailAlias(String accountName) {
        return !mailbox(accountName).aliases.isEmpty();
    }

    /**
     * Sets an org switch of the mail module; the remote config pushes it to the app (group "org"),
     * where the org switches are read. Only a user with a mailbox may set it.
     */
    Boolean updateOrgConfig(String key, Boolean enabled) {
        if (AlimeiSDK.get().mailboxesOf(user()).isEmpty()) {
            throw new Backend.RpcError(NOT_OWNER, "the user has no org mailbox");
        }
        GaeaConfigInterface.getInstance().putConfig("org", key, String.valueOf(enabled));
        return Boolean.TRUE;
    }

    /**
     * The user's single chats (in the IM stand-in) whose title holds the key and whose partner
     * owns a mailbox: that mailbox, with the chat's title and icon.
     */
    MailConversationSearchModel searchConversations(String key) {
        List<Conversation> chats = new ArrayList<>();
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                chats.addAll(result);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(List<Conversation> result, int progress) {
            }
        }, Integer.MAX_VALUE);
        MailConversationSearchModel result = new MailConversationSearchModel();
        result.models = new ArrayList<>();
        for (Conversation chat : chats) {
            List<String> mailboxes = chat.getPeerId() == null ? new ArrayList<String>()
                    : AlimeiSDK.get().mailboxesOf(Long.parseLong(chat.getPeerId()));
            if (!mailboxes.isEmpty() && chat.title().toLowerCase().contains(key.toLowerCase())) {
                MailConversationModel model = new MailConversationModel();
                model.email = mailboxes.get(0);
                model.title = chat.title();
                model.icon = chat.extension("icon");
                result.models.add(model);
            }
        }
        return result;
    }

    /** The mailboxes of a single chat's partner (the IM stand-in keeps no other member lists). */
    ReceiverListModel getReceiverList(String cid) {
        Conversation[] found = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                found[0] = result;
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Conversation result, int progress) {
            }
        }, cid);
        if (found[0] == null) {
            throw new Backend.RpcError(NO_MAILBOX, "no such chat: " + cid);
        }
        ReceiverListModel model = new ReceiverListModel();
        model.receivers = found[0].getPeerId() == null ? new ArrayList<String>()
                : AlimeiSDK.get().mailboxesOf(Long.parseLong(found[0].getPeerId()));
        return model;
    }

    /** A reply goes to the mail's sender; a reply-all also to its other receivers, less the mailbox itself. */
    ReplyMailModel queryReplyMail(String accountName, String serverId, Boolean replyAll) {
        AlimeiSDK.Account box = mailbox(accountName);
        for (MailDetailModel mail : box.mails) {
            if (mail.serverId.equals(serverId)) {
                ReplyMailModel model = new ReplyMailModel();
                model.to.add(mail.from.address);
                List<AddressModel> others = new ArrayList<>(mail.to);
                others.addAll(mail.cc);
                for (AddressModel other : Boolean.TRUE.equals(replyAll) ? others : new ArrayList<AddressModel>()) {
                    if (!other.address.equalsIgnoreCase(box.address)) {
                        model.cc.add(other.address);
                    }
                }
                return model;
            }
        }
        throw new Backend.RpcError("1006", "mail deleted or recalled");
    }

    private static AlimeiSDK.Account mailbox(String name) {
        AlimeiSDK.Account account = AlimeiSDK.get().account(name);
        if (account == null) {
            throw new Backend.RpcError(NO_MAILBOX, "no such mailbox: " + name);
        }
        if (account.owner != user()) {
            throw new Backend.RpcError(NOT_OWNER, "the mailbox belongs to another user");
        }
        return account;
    }
}
