/*
 * On click, sends pending mail transmit data into the chat and then hides the transmit bar in
 * every case.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo
import unnamed.TrackerHelper

internal class TransMailClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Sending needs data, a transmit bar that is not GONE and a ready chat; only a MailDo
        // object is sent, but the list scrolls to the bottom whenever these checks pass.
        if (activity.mailTransmitData != null && activity.mailTransmitData.sendMsgObject != null && activity.transmitBar != null
                && activity.transmitBar.visibility != View.GONE && ChatMsgActivity.isChatReady(activity)) {
            if (activity.mailTransmitData.sendMsgObject is MailDo) {
                TrackerHelper.getInstance().ctrlClicked("mail_trans_to_chat_click")
                activity.messageSender.sendObject(activity.mailTransmitData.sendMsgObject)
            }
            activity.scrollToBottom()
        }
        activity.hideTransmitBar()
    }

}
