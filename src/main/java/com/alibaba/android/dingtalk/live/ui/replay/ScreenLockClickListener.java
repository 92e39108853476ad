/*
 * Toggles the replay screen lock on click, first tracking it as a lock or an unlock according to
 * the state before the toggle.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.view.View;

import unnamed.CommonUtils2;
import unnamed.UsageTracker;

final class ScreenLockClickListener implements View.OnClickListener {
    final ReplayActivity activity;

    ScreenLockClickListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onClick(View view) {
        CommonUtils2.trackClick(view);
        // Without a screen lock only the click itself is tracked.
        if (activity.screenLock != null) {
            if (activity.screenLock.locked) {
                UsageTracker.track("Lock-Screen", "options", "unlock");
            } else {
                UsageTracker.track("Lock-Screen", "options", "lock");
            }
            activity.screenLock.toggle();
        }
    }
}
