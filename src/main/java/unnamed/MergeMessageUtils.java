package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * Which messages a reply is shown merged with.
 */
public final class MergeMessageUtils {

    private MergeMessageUtils() {
    }

    /** A user's text message that is not recalled can be quoted by the replies merged with it. */
    public static boolean isQuoteMergeable(Message message) {
        return message != null && message.creatorType() == Message.CreatorType.USER && message.recallStatus() == 0
                && message.messageContent().type() == MessageContent.TYPE_TEXT;
    }
}
