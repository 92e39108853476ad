package unnamed;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/**
 * Rules of the chat message pop-up menu.
 */
public final class ChatMenuUtils {

    private ChatMenuUtils() {
    }

    /**
     * The online coach item needs the message and the conversation it was long-pressed in.
     */
    public static boolean canShowOnlineCoach(Conversation conversation, Message message) {
        return conversation != null && message != null;
    }
}
