/*
 * Click handler that hides the chat page's transmit bar whenever its view is tapped.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View

internal class CloseClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.hideTransmitBar()
    }

}
