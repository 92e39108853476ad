package unnamed;

import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * Records clicks in a chat, with the chat's conversation id beside the given parameters.
 */
public final class ChatTracker {

    private ChatTracker() {
    }

    public static void trackClick(Conversation conversation, String page, String name, Map<String, String> params) {
        Map<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        if (conversation != null) {
            all.put("cid", conversation.conversationId());
        }
        all.put("page", page);
        TrackerHelper.getInstance().ctrlClicked(name, all);
    }
}
