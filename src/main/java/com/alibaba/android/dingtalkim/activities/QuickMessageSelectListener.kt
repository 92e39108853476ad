/*
 * Passes quick-reply panel events to the activity: a chosen item's content goes to
 * selectQuickReply, a null item is ignored, and edit calls editQuickReply.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.views.QuickMessageReplyView
import unnamed.QuickReplyItem

class QuickMessageSelectListener(private val activity: ChatMsgActivity) : QuickMessageReplyView.OnMessageSelectListener {
    override fun onItemClick(item: QuickReplyItem?) {
        if (item != null) {
            ChatMsgActivity.selectQuickReply(activity, item.content)
        }
    }

    override fun onEditClick() {
        ChatMsgActivity.editQuickReply(activity)
    }
}
