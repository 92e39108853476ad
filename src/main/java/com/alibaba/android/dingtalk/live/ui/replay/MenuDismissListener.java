/*
 * Tells the replay activity, through its static onMenuDismissed hook, that a menu dialog has been
 * dismissed.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.content.DialogInterface;

final class MenuDismissListener implements DialogInterface.OnDismissListener {
    final ReplayActivity activity;

    MenuDismissListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onDismiss(DialogInterface dialog) {
        ReplayActivity.onMenuDismissed(activity);
    }
}
