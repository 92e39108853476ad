package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Listener for the user profile extension request. A null result is ignored, so the stored
 * extension and the views it fills stay as they were.
 */
final class ConversationSettingsActivity$10 implements ApiEventListener {
    final ConversationSettingsActivity activity;

    ConversationSettingsActivity$10(ConversationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataReceived(Object object) {
        UserProfileExtensionObject profile = (UserProfileExtensionObject) object;
        if (profile != null) {
            this.activity.userProfileExtension = profile;
            this.activity.refreshProfileViews();
        }
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
    }
}
