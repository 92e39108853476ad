/*
 * Receives the result of listing local group conversations and, while the live session manager is
 * active, passes the list to ImConversationHandler.onGetConversation; failures are only logged.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;

import java.util.List;

public final class GroupConversationsCallback extends ApiCallbackAdapter {
    final ImConversationHandler handler;

    public GroupConversationsCallback(ImConversationHandler imConversationHandler) {
        super();
        handler = imConversationHandler;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is cast to a list of Conversation objects; when the manager is inactive, the
        // list is logged and then dropped.
        List list = (List) o;
        LiveLogger.info(ImConversationHandler.TAG, "syncImConversationCache->listLocalGroupConversations: onSuccess");
        if (LiveSessionManagerV2.Holder.getInstance().isActive()) {
            ImConversationHandler.onGetConversation(list);
        }
    }

    @Override
    public final void onException(String code, String reason) {
        LiveLogger.info(ImConversationHandler.TAG, new Object[]{"[ERROR] syncImConversationCache->listLocalGroupConversations, error code: ", code, ", reason: ", reason});
    }
}
