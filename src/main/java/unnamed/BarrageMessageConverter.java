package unnamed;

import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the IM messages of a live's group into barrage messages; the nick comes from the given
 * map by sender id, else from the message.
 */
public final class BarrageMessageConverter {

    public static List<BarrageMessage> convert(String conversationId, Map<Long, String> nicks, List<Message> messages) {
        List<BarrageMessage> result = new ArrayList<>();
        if (messages == null) {
            return result;
        }
        for (Message message : messages) {
            if (message == null) {
                continue;
            }
            BarrageMessage barrage = new BarrageMessage();
            barrage.conversationId = conversationId;
            barrage.messageId = message.messageId();
            barrage.senderId = message.senderId();
            barrage.senderNick = nicks != null && nicks.containsKey(message.senderId())
                    ? nicks.get(message.senderId()) : message.senderNick();
            barrage.content = message.text();
            barrage.createdAt = message.createdAt();
            result.add(barrage);
        }
        return result;
    }
}
