/*
 * Dialog button handler that finishes the chat page for any button, but only while the activity
 * passes the validity check.
 */
package com.alibaba.android.dingtalkim.activities

import android.content.DialogInterface
import unnamed.ActivityChecker

internal class DialogClickListener
/**
 * 构造函数
 *
 * @param activity 聊天页面
 */
(private val activity: ChatMsgActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (ActivityChecker.isActivityValid(activity)) {
            activity.finish()
        }
    }

}
