package unnamed;

import android.app.Activity;

import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

/**
 * Opens the conversation, then opens chat with the file in it.
 */
final class GroupChatWithFileCallback implements Callback {
    final Activity val$activity;
    final boolean val$setTop = false;
    final String val$fileId;

    GroupChatWithFileCallback(Activity activity, String str) {
        this.val$activity = activity;
        this.val$fileId = str;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversationId = (Conversation) data;
        // The conversation opens and unread is cleared before the file chat starts; a null
        // conversation only shows a toast.
        if (conversationId != null) {
            MailAccountHelper.openConversation(this.val$activity, conversationId.conversationId());
            if (conversationId.unreadMessageCount() > 0) {
                conversationId.resetUnreadCount();
            }
            MailInterface.getInstance().onChatOpened();
            MailAccountHelper.navToChatWithFile(this.val$activity, conversationId, this.val$fileId, null);
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    /**
     * Failures are logged and shown as a toast.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToGroupChatWithFile, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
