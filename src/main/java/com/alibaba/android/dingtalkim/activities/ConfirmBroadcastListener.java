package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.models.DialogParamsObject;

import unnamed.ActivityChecker;

/**
 * Positive-button handler. It dismisses the dialog and broadcasts actionConfirm only while
 * ActivityChecker.isActivityValid accepts the activity; otherwise the click does nothing here.
 */
final class ConfirmBroadcastListener implements DialogInterface.OnClickListener {


    final MsgForwardActivity val$activity;
    final DialogParamsObject val$buttonItem;
    final Intent val$intent;

     ConfirmBroadcastListener(MsgForwardActivity activity, DialogParamsObject dialogParamsObject, Intent intent) {
        this.val$activity = activity;
        this.val$buttonItem = dialogParamsObject;
        this.val$intent = intent;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (ActivityChecker.isActivityValid(this.val$activity)) {
            dialog.dismiss();
            // With no actionConfirm the dialog is still dismissed, but nothing is broadcast.
            if (!TextUtils.isEmpty(this.val$buttonItem.actionConfirm)) {
                Intent localintent = new Intent(this.val$buttonItem.actionConfirm);
                localintent.putExtras(this.val$intent);
                LocalBroadcastManager.getInstance(this.val$activity).sendBroadcast(localintent);
            }
        }
    }


}
