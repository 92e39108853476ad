package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.GroupIconObject;

import unnamed.ActivityChecker;

/**
 * Last step of setting a chosen icon. It closes the loading dialog in both outcomes, shows the
 * chosen media id only when a result is returned, and reports errors.
 */
final class ConversationSettingsActivity$15$1 implements Callback {
    final ConversationSettingsActivity$15 messageCallback;

    ConversationSettingsActivity$15$1(ConversationSettingsActivity$15 messageCallback) {
        this.messageCallback = messageCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        GroupIconObject groupIconObject = (GroupIconObject) object;
        this.messageCallback.activity.dismissLoadingDialog();
        if (groupIconObject != null) {
            this.messageCallback.activity.avatarView.setAvatar(null, this.messageCallback.iconMediaId);
        }
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
        this.messageCallback.activity.dismissLoadingDialog();
        ActivityChecker.showError(errorCode, reason);
    }
}
