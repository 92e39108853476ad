/*
 * When retail user info changes, refreshes quick replies with true and updates the retail user
 * info bar, each only if it exists.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.models.RetailUserInfoModel

/**
 * user info updated callback
 */
class UserInfoUpdateListener(private val activity: ChatMsgActivity) : RetailUserInfoModel.OnUserInfoUpdateCallback {

    override fun onUpdate() {
        if (activity.quickReplyController != null) {
            activity.quickReplyController.refresh(true)
        }
        if (activity.retailUserInfoBar != null) {
            activity.retailUserInfoBar.update()
        }

    }
}
