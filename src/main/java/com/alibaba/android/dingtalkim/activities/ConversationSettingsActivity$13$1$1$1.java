package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/**
 * Receives the message built for the removal and passes it to updateGroupIcon with type AUTOMATIC
 * and a null media id.
 */
final class ConversationSettingsActivity$13$1$1$1 implements Callback {
    final ConversationSettingsActivity$13$1$1 confirmListener;

    ConversationSettingsActivity$13$1$1$1(ConversationSettingsActivity$13$1$1 confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onSuccess(Object object) {
        this.confirmListener.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation.updateGroupIcon(Conversation.GroupIconType.AUTOMATIC, null, (Message) object, new ConversationSettingsActivity$13$1$1$1$1(this));
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
    }
}
