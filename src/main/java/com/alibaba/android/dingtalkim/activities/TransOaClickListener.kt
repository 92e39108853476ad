/*
 * On click, sends the pending OA transmit data into the chat as a link message, then hides the
 * transmit bar in every case.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.TextUtils
import android.view.View
import unnamed.TrackerHelper

internal class TransOaClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The link needs a non-empty page URL, a transmit bar that is not GONE and a ready chat;
        // title, description and icon URL are passed on without checks.
        if (activity.oaTransmitData != null && !TextUtils.isEmpty(activity.oaTransmitData.mPageUrl)
                && activity.transmitBar != null && activity.transmitBar.visibility != View.GONE && ChatMsgActivity.isChatReady(activity)) {
            TrackerHelper.getInstance().ctrlClicked("oa_message_transmit_top_send_clicked")
            activity.messageSender.sendLink(
                    activity.oaTransmitData.mPageUrl,
                    activity.oaTransmitData.mTitle,
                    activity.oaTransmitData.mDescription,
                    activity.oaTransmitData.mIconUrl
            )
            activity.scrollToBottom()
        }
        activity.hideTransmitBar()
    }

}
