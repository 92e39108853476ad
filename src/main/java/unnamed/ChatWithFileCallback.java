/*
 * Handles the conversation returned for sharing a file. A non-null conversation opens the chat
 * with the file, notifies MailInterface and clears the unread count. A null conversation or an
 * exception shows the create-conversation error toast.
 */
package unnamed;

import android.content.Context;

import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

final class ChatWithFileCallback implements Callback {
    final Context context;
    final String fileId;
    final boolean setTop = false;

    ChatWithFileCallback(Context context, String fileId) {
        this.context = context;
        this.fileId = fileId;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversation = (Conversation) data;
        if (conversation != null) {
            MailAccountHelper.navToChatWithFile(this.context, conversation, this.fileId, null);
            MailInterface.getInstance().onChatOpened();
            // The reset runs only when the count is positive, so an already-read conversation is
            // left alone.
            if (conversation.unreadMessageCount() > 0) {
                conversation.resetUnreadCount();
            }
            // Returning here keeps the error toast below for the null case only.
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // Besides logging, the user sees the same toast as for a null conversation.
        AppLogger.logError("navToChatWithFile, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
