/*
 * If a quick-reply controller exists, updates the input panel with false and quickReply, then
 * shows the controller.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.adapters.QuickReplyItemAdapter

class QuickReplyIconClickListener(private val activity: ChatMsgActivity) : QuickReplyItemAdapter.OnMessageIconClickListener {
    override fun onClick() {
        if (activity.quickReplyController != null) {
            activity.updateInputPanel(false, "quickReply")
            activity.quickReplyController.show()
        }
    }
}
