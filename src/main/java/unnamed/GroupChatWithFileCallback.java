/*
 * Group-chat form of file sharing. A non-null conversation is opened by id, its unread count is
 * cleared, MailInterface is notified, and then the chat with the file is opened. A null
 * conversation or an exception shows the create-conversation error toast.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

final class GroupChatWithFileCallback implements Callback {
    final Activity activity;
    final boolean setTop = false;
    final String fileId;

    GroupChatWithFileCallback(Activity activity, String fileId) {
        this.activity = activity;
        this.fileId = fileId;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversation = (Conversation) data;
        if (conversation != null) {
            // The conversation is opened before the file navigation, and the unread reset and
            // onChatOpened come between them. The single-chat file callback instead navigates
            // first.
            MailAccountHelper.openConversation(this.activity, conversation.conversationId());
            if (conversation.unreadMessageCount() > 0) {
                conversation.resetUnreadCount();
            }
            MailInterface.getInstance().onChatOpened();
            MailAccountHelper.navToChatWithFile(this.activity, conversation, this.fileId, null);
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // Besides logging, the user sees the same toast as for a null conversation.
        AppLogger.logError("navToGroupChatWithFile, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
