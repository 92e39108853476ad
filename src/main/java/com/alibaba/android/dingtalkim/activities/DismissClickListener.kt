/*
 * Closes the dialog on any button, whatever index is passed.
 */
package com.alibaba.android.dingtalkim.activities

import android.content.DialogInterface

class DismissClickListener(private val activity: ChatMsgActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
