package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.CustomIconObject;
import com.alibaba.wukong.im.GroupIconObject;

/**
 * Callback of a group icon update made with a custom icon object. The loading dialog is closed
 * first in both outcomes, and the view shows the custom media id only for a non-null result.
 */
final class ConversationSettingsActivity$14 implements Callback {
    final CustomIconObject customIcon;
    final ConversationSettingsActivity activity;

    ConversationSettingsActivity$14(ConversationSettingsActivity activity, CustomIconObject customIconObject) {
        this.activity = activity;
        this.customIcon = customIconObject;
    }

    @Override
    public final void onSuccess(Object object) {
        GroupIconObject groupIconObject = (GroupIconObject) object;
        this.activity.dismissLoadingDialog();
        if (groupIconObject != null) {
            this.activity.avatarView.setAvatar(null, this.customIcon.customIconMediaId);
        }
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
        this.activity.dismissLoadingDialog();
    }
}
