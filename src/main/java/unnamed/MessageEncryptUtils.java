package unnamed;

import com.alibaba.wukong.im.Message;

/**
 * End-to-end encrypted messages: a message is one when its extension "open_encrypt" is "1".
 */
public final class MessageEncryptUtils {

    private static final MessageEncryptUtils INSTANCE = new MessageEncryptUtils();

    public static MessageEncryptUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isOpenEncryptMessage(Message message) {
        return message != null && "1".equals(message.extension("open_encrypt"));
    }
}
