/*
 * When the shopping plugin's quick-reply entry is clicked, shows the quick-reply controller if one
 * exists, without changing the input panel.
 */
package com.alibaba.android.dingtalkim.activities

import com.alibaba.android.dingtalkim.chat.plugin.ShoppingChatPlugin

class ShoppingQuickReplyClickListener(private val activity: ChatMsgActivity) : ShoppingChatPlugin.OnQuickReplyMessageClickListener {
    override fun onClick() {
        if (activity.quickReplyController != null) {
            activity.quickReplyController.show()
        }
    }
}
