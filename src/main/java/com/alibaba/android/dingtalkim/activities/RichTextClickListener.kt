/*
 * Tracks a tap on the rich text control, then opens the rich text editor on the chat page.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import unnamed.TrackerHelper

internal class RichTextClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = HashMap<String, String>()
        // chat_type is "oto" for single chats and "mtm" otherwise, and is omitted when there is no
        // conversation.
        if (activity.conversation != null) {
            params["chat_type"] = if (ConversationUtils.isSingleChat(activity.conversation.conversationId())) "oto" else "mtm"
        }
        TrackerHelper.getInstance().ctrlClicked("rich_text_tap_editor", params)
        ChatMsgActivity.openRichTextEditor(activity)
    }

}
