/*
 * Runs ChatMsgActivity.applyFlag with the stored flag on the sender's activity.
 */
package com.alibaba.android.dingtalkim.activities

class ApplyFlagRunnable (private val sender: ChatMsgSender, private val flag: Boolean) : Runnable{
    override fun run() {
        ChatMsgActivity.applyFlag(sender.activity, flag);
    }
}
