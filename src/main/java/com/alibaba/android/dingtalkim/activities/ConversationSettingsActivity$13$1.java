package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;

import unnamed.AppResourceIds;
import unnamed.AvatarUpdater;
import unnamed.ConversationChecker;
import unnamed.MenuItem;

/**
 * Handles a pick from the avatar menu. The item type decides the action: 1 removes the custom
 * icon, 2 shows the larger image, and 3 starts choosing a new group icon. defaultIcon is handed
 * down to the last callback of the removal.
 */
final class ConversationSettingsActivity$13$1 implements DialogInterface.OnClickListener {
    final ConversationSettingsActivity$13 avatarClickListener;
    final String defaultIcon;

    ConversationSettingsActivity$13$1(ConversationSettingsActivity$13 avatarClickListener, String defaultIcon) {
        this.avatarClickListener = avatarClickListener;
        this.defaultIcon = defaultIcon;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index is checked against the adapter, because the adapter's items are replaced each
        // time the menu is opened.
        if (which >= 0 && which < this.avatarClickListener.menuAdapter.getCount()) {
            int type = ((MenuItem) this.avatarClickListener.menuAdapter.getItem(which)).type;
            if (type == 1) {
                // Removal asks for confirmation first, and only when modifying the conversation is
                // not forbidden.
                if (ConversationChecker.isModifyForbidden(this.avatarClickListener.activity.conversationInfo.mConversation, null)) {
                    return;
                }
                DDAppCompatAlertDialog.Builder dialog2 = new DDAppCompatAlertDialog.Builder(this.avatarClickListener.activity);
                dialog2.setMessage(AppResourceIds.string.remove_conversation_avatar_confirm).setNegativeButton(AppResourceIds.string.cancel, new ConversationSettingsActivity$13$1$2(this)).setPositiveButton(AppResourceIds.string.sure, new ConversationSettingsActivity$13$1$1(this));
                dialog2.show();
            } else if (type != 2) {
                if (type == 3 && this.avatarClickListener.activity.conversationInfo != null && this.avatarClickListener.activity.conversationInfo.mConversation != null && !ConversationChecker.isModifyForbidden(this.avatarClickListener.activity.conversationInfo.mConversation, null)) {
                    AvatarUpdater.startUpdateGroupIcon(this.avatarClickListener.activity, this.avatarClickListener.activity.conversationId);
                }
            } else if (this.avatarClickListener.activity.conversationInfo != null && this.avatarClickListener.activity.conversationInfo.mConversation != null) {
                String avatarUrl = ConversationUtils.getCustomGroupIcon(this.avatarClickListener.activity.conversationInfo.mConversation);
                String groupIconUrl = this.avatarClickListener.activity.conversationInfo.mConversation.groupIcon();
                // The custom icon wins over the plain group icon when both are set.
                ConversationSettingsActivity.access$19800(this.avatarClickListener.activity, TextUtils.isEmpty(avatarUrl) ? groupIconUrl : avatarUrl);
            }
        }
    }
}
