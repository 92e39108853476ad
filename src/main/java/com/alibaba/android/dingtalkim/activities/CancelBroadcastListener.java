package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.models.DialogParamsObject;

// On cancel, sends the cancel action as a local broadcast carrying the extras of the given intent.

final class CancelBroadcastListener implements DialogInterface.OnCancelListener {


    final MsgForwardActivity val$activity;
    final DialogParamsObject val$buttonItem;
    final Intent val$intent;

     CancelBroadcastListener(MsgForwardActivity activity, DialogParamsObject dialogParamsObject, Intent intent) {
        this.val$activity = activity;
        this.val$buttonItem = dialogParamsObject;
        this.val$intent = intent;
    }


    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // TextUtils.isEmpty covers both null and "", so either one means no cancel broadcast is
        // sent.
        if (!TextUtils.isEmpty(this.val$buttonItem.actionCancel)) {
            Intent localintent = new Intent(this.val$buttonItem.actionCancel);
            // putExtras(Intent) copies only the extras of val$intent, not its action or data, so
            // receivers get the original extras under the cancel action.
            localintent.putExtras(this.val$intent);
            LocalBroadcastManager.getInstance(this.val$activity).sendBroadcast(localintent);
        }
    }


}
