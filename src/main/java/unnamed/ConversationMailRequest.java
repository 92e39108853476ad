package unnamed;

import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.List;

/**
 * Finds the last mail shared into a conversation (a message of type "mail"): the mail and the
 * message that carries it. A conversation without one delivers a null result.
 */
final class ConversationMailRequest {
    final Conversation conversation;
    final ApiEventListener listener;

    ConversationMailRequest(Conversation conversation, ApiEventListener listener) {
        this.conversation = conversation;
        this.listener = listener;
    }

    void execute() {
        if (conversation == null || listener == null) {
            return;
        }
        MailQueryResult result = null;
        List<Message> messages = conversation.messages();
        for (int i = messages.size() - 1; i >= 0 && result == null; i--) {
            Message message = messages.get(i);
            if ("mail".equals(message.extension("type"))) {
                result = new MailQueryResult();
                result.mailInfo = new MailDo();
                result.mailInfo.serverId = message.extension("mail_server_id");
                result.mailInfo.subject = message.extension("mail_subject");
                result.imUuid = String.valueOf(message.messageId());
            }
        }
        listener.onDataReceived(result);
    }

    /** The mail of the conversation and the id of its message. */
    static final class MailQueryResult {
        MailDo mailInfo;
        String imUuid;
    }
}
