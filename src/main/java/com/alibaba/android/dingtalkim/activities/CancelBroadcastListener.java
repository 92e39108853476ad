package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.models.DialogParamsObject;

// On cancel, sends the cancel action as a local broadcast carrying the extras of the given intent.

final class CancelBroadcastListener implements DialogInterface.OnCancelListener {


    final MsgForwardActivity activity;
    final DialogParamsObject buttonItem;
    final Intent intent;

    CancelBroadcastListener(MsgForwardActivity activity, DialogParamsObject buttonItem, Intent intent) {
        this.activity = activity;
        this.buttonItem = buttonItem;
        this.intent = intent;
    }


    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // TextUtils.isEmpty covers both null and "", so either one means no cancel broadcast is
        // sent.
        if (!TextUtils.isEmpty(this.buttonItem.actionCancel)) {
            Intent broadcast = new Intent(this.buttonItem.actionCancel);
            // putExtras(Intent) copies only the extras of the given intent, not its action or data, so
            // receivers get the original extras under the cancel action.
            broadcast.putExtras(this.intent);
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(broadcast);
        }
    }


}
