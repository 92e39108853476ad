/*
 * Click handler that sends the chat page's current input text, the same action the keyboard send
 * key triggers.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.View

internal class KeyboardToggleClickListener(private val activity: ChatMsgActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.sendInputText()
    }
}
