/*
 * Sends the name card through the activity's message sender when isSenderReady allows. Otherwise
 * nothing is sent and the failure is logged.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo
import unnamed.ImLog

/**
 * 名片转发
 */
class SendNamecardRunnable(private val sender: ChatMsgSender, private val nd: NamecardDo) : Runnable {

    override fun run() {
        if (ChatMsgActivity.isSenderReady(sender.activity)) {
            sender.activity.messageSender.send(nd)
        } else {
            ImLog.log(ChatMsgActivity.LOG_TAG, "sendThirdPartyMsg fail as mMessageSender is null or inValidPeer")
        }
    }
}
