/*
 * Handles the confirm button of a dialog. If the activity is still valid, it dismisses the dialog
 * and then sends the dialog's confirm action as a local broadcast. The broadcast carries the
 * extras of the stored intent.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.models.DialogParamsObject;

import unnamed.ActivityChecker;

final class ConfirmBroadcastListener implements DialogInterface.OnClickListener {


    final MsgForwardActivity activity;
    final DialogParamsObject buttonItem;
    final Intent intent;

    ConfirmBroadcastListener(MsgForwardActivity activity, DialogParamsObject buttonItem, Intent intent) {
        this.activity = activity;
        this.buttonItem = buttonItem;
        this.intent = intent;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When the activity is no longer valid, the click does nothing, and the dialog is not even
        // dismissed.
        if (ActivityChecker.isActivityValid(this.activity)) {
            dialog.dismiss();
            // An empty confirm action still dismisses the dialog, but nothing is broadcast.
            if (!TextUtils.isEmpty(this.buttonItem.actionConfirm)) {
                Intent broadcast = new Intent(this.buttonItem.actionConfirm);
                broadcast.putExtras(this.intent);
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(broadcast);
            }
        }
    }


}
