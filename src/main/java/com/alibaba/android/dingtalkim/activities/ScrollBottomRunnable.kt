/*
 * Scrolls the chat to the bottom, tagged as a broadcast request, but only while the activity is
 * still alive.
 */
package com.alibaba.android.dingtalkim.activities

import unnamed.ActivityChecker

class ScrollBottomRunnable(val sender: ChatMsgSender) : Runnable {
    override fun run() {
        if (ActivityChecker.isActivityAlive(sender.activity)) {
            sender.activity.scrollToBottom("broadcast scroll to bottom")
        }
    }

}
