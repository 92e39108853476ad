package unnamed;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/**
 * Hears a conversation's events: a message changed (unless ignored) and the user's standing in it.
 */
public interface ConversationEventListener {

    void onMessageChanged(String cid, Message message);

    void onStatusChanged(Conversation.ConversationStatus status);

    boolean isIgnored(String cid, String type);
}
