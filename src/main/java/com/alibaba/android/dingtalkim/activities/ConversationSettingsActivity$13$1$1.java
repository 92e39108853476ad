package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;

import java.util.HashMap;
import java.util.Map;

/**
 * Positive button of the remove-avatar confirmation.
 */
final class ConversationSettingsActivity$13$1$1 implements DialogInterface.OnClickListener {
    final ConversationSettingsActivity$13$1 menuClickListener;

    ConversationSettingsActivity$13$1$1(ConversationSettingsActivity$13$1 menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing happens when the conversation is not loaded. The loading dialog is shown only
        // when the request chain starts, and its last callback closes it.
        if (!(this.menuClickListener.avatarClickListener.activity.conversationInfo == null || this.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation == null)) {
            this.menuClickListener.avatarClickListener.activity.showLoadingDialog();
            ConversationTools.getInstance().buildMessage(this.menuClickListener.avatarClickListener.activity.conversationId, this.menuClickListener.avatarClickListener.activity.orgId, UserEngineInterface.getInstance().getCurrentUid(), null, ConversationTools.BuildPurpose.removeGroupAvatar, new ConversationSettingsActivity$13$1$1$1(this));
            Map<String, String> updateMap = new HashMap<>();
            // The empty values clear the icon and enterprise-icon extension keys. This is sent
            // right away, without waiting for the icon update to finish.
            updateMap.put("icon", "");
            updateMap.put("use_enterprise_icon", "");
            this.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation.updateExtensionByKeys(updateMap, null);
        }
    }
}
