package backend;

import com.alibaba.alimei.idl.model.SimpleUserMailLoginModeModel;
import com.alibaba.alimei.idl.model.UserMailAutoLoginModel;
import com.alibaba.alimei.idl.model.UserMailLoginModeModel;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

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
