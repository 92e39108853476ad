/*
 * Records a keyboard-show click for tracking, then shows the keyboard on the chat page.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import unnamed.TrackerHelper

internal class KeyboardShowClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = HashMap<String, String>()
        // chat_type is "oto" for a single chat and "mtm" otherwise; without a conversation the
        // event is sent with no parameters.
        if (activity.conversation != null) {
            params["chat_type"] = if (ConversationUtils.isSingleChat(activity.conversation.conversationId())) "oto" else "mtm"
        }
        TrackerHelper.getInstance().ctrlClicked("chat_keyboard_show", params)
        ChatMsgActivity.showKeyboard(activity)
    }

}
