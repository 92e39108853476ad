/*
 * Group-chat form of snippet sharing. A non-null conversation is opened by id, its unread count is
 * cleared, MailInterface is notified, and then the snippet is shared into it. A null conversation
 * or an exception shows the create-conversation error toast.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.Map;

final class GroupChatWithMailCallback implements Callback {
    final Activity activity;
    final boolean setTop = false;
    final MailSnippetModel mailSnippetModel;
    /**
     * Raw map handed unchanged to MailAccountHelper.shareMailSnippet.
     */
    final Map params;

    GroupChatWithMailCallback(Activity activity, MailSnippetModel mailSnippetModel, Map params) {
        this.activity = activity;
        this.mailSnippetModel = mailSnippetModel;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversation = (Conversation) data;
        if (conversation != null) {
            MailAccountHelper.openConversation(this.activity, conversation.conversationId());
            if (conversation.unreadMessageCount() > 0) {
                conversation.resetUnreadCount();
            }
            MailInterface.getInstance().onChatOpened();
            // The snippet is shared only after the conversation is opened and the notification is
            // sent, and params is forwarded as given.
            MailAccountHelper.shareMailSnippet(this.mailSnippetModel, conversation.conversationId(), this.params);
            return;
        }
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // This log tag is the same one ChatWithMailCallback uses, so these lines do not tell the
        // two flows apart.
        AppLogger.logError("navToChatWithMail, getIMService:", errorCode, errorMsg);
        ActivityUtils.showToast(AppContextHolder.get().getContext().getString(R.string.create_con_error));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
