package unnamed;

import com.alibaba.alimei.idl.service.MailIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** The client of the mail server's RPC service. */
public class MailRpcClient {

    private static final MailRpcClient INSTANCE = new MailRpcClient();

    public final MailIService service = ServiceLocator.getService(MailIService.class);

    public static MailRpcClient getInstance() {
        return INSTANCE;
    }

    /** The user's chats with partners who have a mailbox, by title. */
    public void searchConversations(String key, ApiEventListener listener) {
        service.searchConversations(key, new MailRpcCallback(this, "searchConversations", listener));
    }

    /** Whom a reply (or reply-all) of the mailbox's mail goes to. */
    public void queryReplyMail(String accountName, String serverId, boolean replyAll, ApiEventListener listener) {
        service.queryReplyMail(accountName, serverId, replyAll, new MailRpcCallback(this, "queryReplyMail", listener));
    }

    /** The mailboxes of the chat's members, less the user's own. */
    public void getReceiverList(String cid, LoadCallbackAdapter callback) {
        service.getReceiverList(cid, callback);
    }
}
