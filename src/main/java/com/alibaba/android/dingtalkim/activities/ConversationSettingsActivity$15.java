package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.ActivityChecker;

/**
 * Receives the message built for an icon change, then updates the group icon with it.
 * isEnterpriseIcon selects ENTERPRISE over CUSTOM as the icon type, and the media id is passed
 * through unchanged.
 */
final class ConversationSettingsActivity$15 implements Callback {
    final ConversationSettingsActivity activity;
    final boolean isEnterpriseIcon;
    final String iconMediaId;

    ConversationSettingsActivity$15(ConversationSettingsActivity conversationSettingsActivity, boolean isEnterpriseIcon, String iconMediaId) {
        this.activity = conversationSettingsActivity;
        this.isEnterpriseIcon = isEnterpriseIcon;
        this.iconMediaId = iconMediaId;
    }

    @Override
    public final void onSuccess(Object object) {
        this.activity.conversationInfo.mConversation.updateGroupIcon(this.isEnterpriseIcon ? Conversation.GroupIconType.ENTERPRISE : Conversation.GroupIconType.CUSTOM, this.iconMediaId, (Message) object, new ConversationSettingsActivity$15$1(this));
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
        // A failure to build the message ends the flow here, so the loading dialog is closed and
        // the error is shown.
        this.activity.dismissLoadingDialog();
        ActivityChecker.showError(errorCode, reason);
    }
}
