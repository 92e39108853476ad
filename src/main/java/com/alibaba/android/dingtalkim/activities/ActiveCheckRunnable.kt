/*
 * Runnable that refreshes the chat page only while it is active; an inactive page is logged and
 * left untouched.
 */
package com.alibaba.android.dingtalkim.activities

import unnamed.LogUtils

internal class ActiveCheckRunnable(private val activity: ChatMsgActivity) : Runnable {

    override fun run() {
        if (!activity.isActive) {
            LogUtils.logWithTag(ChatMsgActivity.TAG, "isActive() = false")
            return
        }
        activity.refreshOnActive()
    }

}
