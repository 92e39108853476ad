/*
 * Handles the conversation returned for sending a mail snippet to a chat. A non-null conversation
 * gets the snippet sent by conversation id, MailInterface is told a chat opened, and unread
 * messages are cleared. A null result or an exception shows the create-conversation error toast.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

final class ChatWithMailCallback implements Callback {
    final Context context;
    final MailSnippetModel mailSnippetModel;
    final boolean setTop = false;

    ChatWithMailCallback(Context context, MailSnippetModel mailSnippetModel) {
        this.context = context;
        this.mailSnippetModel = mailSnippetModel;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversation = (Conversation) data;
        if (conversation != null) {
            // Only the conversation id is passed on, while the file callback passes the whole
            // Conversation.
            MailAccountHelper.sendMailSnippetToChat(this.context, conversation.conversationId(), this.mailSnippetModel);
            MailInterface.getInstance().onChatOpened();
            if (conversation.unreadMessageCount() > 0) {
                conversation.resetUnreadCount();
            }
            return;
        }
        // A null conversation falls through to the same toast an exception produces.
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToChatWithMail, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
