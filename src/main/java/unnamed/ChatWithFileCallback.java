package unnamed;

import android.content.Context;

import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

/**
 * Opens chat with a file in the resulting conversation.
 */
final class ChatWithFileCallback implements Callback {
    final Context val$context;
    final String val$fileId;
    final boolean val$setTop = false;

    ChatWithFileCallback(Context context, String str) {
        this.val$context = context;
        this.val$fileId = str;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversationId = (Conversation) data;
        // A null conversation shows the same toast as a failure; unread is reset only when above
        // zero.
        if (conversationId != null) {
            MailAccountHelper.navToChatWithFile(this.val$context, conversationId, this.val$fileId, null);
            MailInterface.getInstance().onChatOpened();
            if (conversationId.unreadMessageCount() > 0) {
                conversationId.resetUnreadCount();
            }
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    /**
     * Failures are logged and shown as a toast.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToChatWithFile, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
