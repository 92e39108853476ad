/*
 * Finishes the chat page whenever the dialog it is attached to is dismissed, by any means.
 */
package com.alibaba.android.dingtalkim.activities

import android.content.DialogInterface

internal class DismissFinishListener(private val activity: ChatMsgActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        activity.finish()
    }

}
