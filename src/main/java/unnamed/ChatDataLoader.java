package unnamed;

import com.alibaba.wukong.im.Message;

import java.util.List;

/** Finds messages in a chat's loaded list. */
public final class ChatDataLoader {

    private ChatDataLoader() {
    }

    /** The index of the message with message's id in messages, or -1 when the list holds none. */
    public static int indexOfMessage(List<Message> messages, Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).messageId() == message.messageId()) {
                return i;
            }
        }
        return -1;
    }
}
