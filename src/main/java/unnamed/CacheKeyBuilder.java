package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * The cache key of a message's media: the message's id and the media's URL.
 */
public final class CacheKeyBuilder {

    private CacheKeyBuilder() {
    }

    public static String build(MessageContent.MediaContent content, Message message) {
        return message.messageId() + "_" + content.url();
    }
}
