package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

/**
 * Sends a mail snippet into the opened conversation.
 */
final class ChatWithMailCallback implements Callback {
    final Context val$context;
    final MailSnippetModel val$mailSnippetModel;
    final boolean val$setTop = false;

    ChatWithMailCallback(Context context, MailSnippetModel mailSnippetModel) {
        this.val$context = context;
        this.val$mailSnippetModel = mailSnippetModel;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversationId = (Conversation) data;
        // A null conversation shows the same toast as a failure. The unread count is reset only
        // when above zero.
        if (conversationId != null) {
            MailAccountHelper.sendMailSnippetToChat(this.val$context, conversationId.conversationId(), this.val$mailSnippetModel);
            MailInterface.getInstance().onChatOpened();
            if (conversationId.unreadMessageCount() > 0) {
                conversationId.resetUnreadCount();
            }
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    /**
     * Failures are logged and shown as a toast; nothing is sent.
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
