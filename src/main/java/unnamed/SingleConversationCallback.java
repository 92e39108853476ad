/*
 * Handles the result of fetching one conversation. If the live session manager is active and the
 * conversation is not excluded, the conversation is wrapped in a one-element list and passed to
 * ImConversationHandler.onGetConversation; errors are only logged.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.List;

public final class SingleConversationCallback extends ApiCallbackAdapter {
    final ImConversationHandler handler;

    public SingleConversationCallback(ImConversationHandler imConversationHandler) {
        super();
        handler = imConversationHandler;
    }

    @Override
    public final void onSuccess(Object o) {
        Conversation conversation = (Conversation) o;
        LiveLogger.info(ImConversationHandler.TAG, "syncImConversationCache->getConversation, onSuccess");
        if (LiveSessionManagerV2.Holder.getInstance().isActive()) {
            if (ImConversationHandler.isExcluded(conversation)) {
                return;
            }

            LiveLogger.info(ImConversationHandler.TAG, new Object[]{"getConversation, convId: ", conversation.conversationId()});
            // onGetConversation takes a collection, so the single result is wrapped; that
            // conversation's sessions are then rebuilt and diffed.
            List conversations = new ArrayList(1);
            conversations.add(conversation);
            ImConversationHandler.onGetConversation(conversations);
        }

    }

    @Override
    public final void onException(String code, String reason) {
        LiveLogger.info(ImConversationHandler.TAG, new Object[]{"[ERROR] syncImConversationCache->getConversation, error code: ", code, ", reason: ", reason});
    }
}
