/*
 * Records on the chat page whether the latest text context menu choice was paste; any other
 * choice, or null, clears the flag.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener

internal class PasteMenuClickListener(private val activity: ChatMsgActivity) : OnTextContextMenuClickListener {

    override fun onClick(clickEvent: OnTextContextMenuClickListener.Menu?) {
        if (clickEvent === OnTextContextMenuClickListener.Menu.PASTE) {
            activity.isPasteAction = true
        } else {
            activity.isPasteAction = false
        }

    }

}
