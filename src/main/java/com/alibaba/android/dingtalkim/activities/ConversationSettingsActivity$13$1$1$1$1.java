package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.GroupIconObject;

import unnamed.ActivityChecker;

/**
 * Last step of removing a custom group avatar. The avatar view is updated, and the loading dialog
 * is closed both on success and on failure.
 */
final class ConversationSettingsActivity$13$1$1$1$1 implements Callback {
    final ConversationSettingsActivity$13$1$1$1 messageCallback;

    ConversationSettingsActivity$13$1$1$1$1(ConversationSettingsActivity$13$1$1$1 messageCallback) {
        this.messageCallback = messageCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        GroupIconObject groupIconObject = (GroupIconObject) object;
        // Prefer the group's default icon; otherwise fall back to the icon returned by the server.
        if (TextUtils.isEmpty(this.messageCallback.confirmListener.menuClickListener.defaultIcon)) {
            // A null result with no default icon leaves the avatar view unchanged, but the loading
            // dialog is still dismissed below.
            if (groupIconObject != null) {
                this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.avatarView.setAvatar(null, groupIconObject.groupIcon);
            }
        } else {
            this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.avatarView.setAvatar(null, this.messageCallback.confirmListener.menuClickListener.defaultIcon);
        }
        this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.dismissLoadingDialog();
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
        this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.dismissLoadingDialog();
        ActivityChecker.showError(errorCode, reason);
    }
}
