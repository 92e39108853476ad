package com.alibaba.android.dingtalkim.activities

import android.content.DialogInterface
import unnamed.PrefWriter

/**
 * user confirmed the network hint, continue to send the video
 */
class SendVideoConfirmListener(private val activity: ChatMsgActivity, private val listener: ChatMsgActivity.SendVideoNetworkHintDialogListener) : DialogInterface.OnClickListener {

    /**
     * The dialog is closed and the hint preference is stored as true before sending continues.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        //记录更新下默认配置
        PrefWriter.putBoolean(null, "pref_key_send_video_network_hint", true)
        listener.continueToSend()
    }
}
