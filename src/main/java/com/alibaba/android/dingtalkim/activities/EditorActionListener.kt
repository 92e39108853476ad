/*
 * Sends the typed input when the keyboard's action key fires.
 */
package com.alibaba.android.dingtalkim.activities

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class EditorActionListener(private val activity: ChatMsgActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // UNSPECIFIED counts as send as well; returning true marks the event handled, and any
        // other action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            activity.sendInputText()
            return true
        }
        return false
    }

}
