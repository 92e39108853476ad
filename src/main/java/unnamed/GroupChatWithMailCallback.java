package unnamed;

import android.app.Activity;

import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.Map;

/**
 * Opens the conversation, then shares a mail snippet into it.
 */
final class GroupChatWithMailCallback implements Callback {
    final Activity val$activity;
    final boolean val$setTop = false;
    final MailSnippetModel val$mailSnippetModel;
    final Map val$params;

    GroupChatWithMailCallback(Activity activity, MailSnippetModel mailSnippetModel, Map map) {
        this.val$activity = activity;
        this.val$mailSnippetModel = mailSnippetModel;
        this.val$params = map;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversationId = (Conversation) data;
        // The conversation opens and unread is cleared before the snippet is shared, the reverse
        // of the order in ChatWithMailCallback. A null conversation only shows a toast.
        if (conversationId != null) {
            MailAccountHelper.openConversation(this.val$activity, conversationId.conversationId());
            if (conversationId.unreadMessageCount() > 0) {
                conversationId.resetUnreadCount();
            }
            MailInterface.getInstance().onChatOpened();
            MailAccountHelper.shareMailSnippet(this.val$mailSnippetModel, conversationId.conversationId(), this.val$params);
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    /**
     * Failures are logged and shown as a toast.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToChatWithMail, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
