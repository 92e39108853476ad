package com.alibaba.android.dingtalkim.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResourceIds;
import unnamed.MenuItem;

/**
 * Click on the conversation avatar. Group chats get a menu built from the caller's rights, and
 * one-to-one chats open the other user's profile. The adapter and the dialog builder are created
 * once and reused on later clicks.
 */
final class ConversationSettingsActivity$13 implements View.OnClickListener {
    DingtalkMenuAdapter menuAdapter;
    final ConversationSettingsActivity activity;

    ConversationSettingsActivity$13(ConversationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.conversationInfo != null && this.activity.conversationInfo.mConversation != null) {
            if (this.activity.isGroupConversation()) {
                String avatarUrl = ConversationUtils.getCustomGroupIcon(this.activity.conversationInfo.mConversation);
                String groupIcon = this.activity.conversationInfo.mConversation.groupIcon();
                // When the conversation reports no group icon, the "icon" extension is used
                // instead.
                if (TextUtils.isEmpty(groupIcon)) {
                    groupIcon = this.activity.conversationInfo.mConversation.extension("icon");
                }
                String defaultIcon = this.activity.conversationInfo.mConversation.extension("groupDefaultIcon");
                // Owners and admins may always change the icon. Other members may change it only
                // when the group does not limit this to the owner.
                boolean canModifyIcon = this.activity.isOwner || this.activity.isAdmin || !this.activity.conversationInfo.mConversation.getOnlyOwnerModifiable();
                List<MenuItem> menuItemList = new ArrayList<>();
                if (canModifyIcon) {
                    // The larger-image item appears only when there is an image to show.
                    if (!(TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(groupIcon))) {
                        menuItemList.add(new MenuItem(2, this.activity.getString(AppResourceIds.string.im_larger_image)));
                    }
                    menuItemList.add(new MenuItem(3, this.activity.getString(AppResourceIds.string.im_update_group_icon)));
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        menuItemList.add(new MenuItem(1, this.activity.getString(AppResourceIds.string.im_remove_group_icon)));
                    } else if (!(TextUtils.isEmpty(groupIcon) || TextUtils.isEmpty(defaultIcon) || TextUtils.equals(groupIcon, defaultIcon))) {
                        menuItemList.add(new MenuItem(1, this.activity.getString(AppResourceIds.string.im_remove_group_icon)));
                    }
                } else if (!TextUtils.isEmpty(avatarUrl)) {
                    ConversationSettingsActivity.access$19800(this.activity, avatarUrl);
                } else if (!TextUtils.isEmpty(groupIcon)) {
                    ConversationSettingsActivity.access$19800(this.activity, groupIcon);
                }
                boolean hasCreate = false;
                if (this.menuAdapter == null) {
                    this.menuAdapter = new DingtalkMenuAdapter(this.activity);
                }
                // The list is set even when it is empty, so a reused adapter never keeps the items
                // of an earlier click.
                this.menuAdapter.setMenuItems(menuItemList);
                if (menuItemList.size() > 0) {
                    if (this.activity.avatarMenuBuilder == null) {
                        this.activity.avatarMenuBuilder = new DDAppCompatAlertDialog.Builder(this.activity);
                    } else {
                        hasCreate = true;
                    }
                    // The item listener gets this click's defaultIcon.
                    this.activity.avatarMenuBuilder.setAdapter(this.menuAdapter, new ConversationSettingsActivity$13$1(this, defaultIcon));
                    if (hasCreate) {
                        this.menuAdapter.notifyDataSetChanged();
                    }
                    Dialog avatarMenu = this.activity.avatarMenuBuilder.create();
                    avatarMenu.setCanceledOnTouchOutside(true);
                    avatarMenu.show();
                    return;
                }
                return;
            }
            // Single chats open the other user's profile instead.
            long uid = ConversationUtils.getChatterUid(this.activity.conversationInfo.mConversation);
            ContactInterface.getInstance().showUserProfile(this.activity, uid);
        }
    }
}
