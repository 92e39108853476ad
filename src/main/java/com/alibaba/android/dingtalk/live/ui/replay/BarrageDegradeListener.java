/*
 * Bridges barrage degrade events into the replay activity given at construction. The activity
 * reference is kept for the whole life of the listener.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.dingtalk.live.barrage.live.IBarrageDegradeListener;

final class BarrageDegradeListener implements IBarrageDegradeListener {
    final ReplayActivity activity;

    BarrageDegradeListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Forwards the degrade flag unchanged to the activity's static handler.
     */
    public void onBarrageDegrade(boolean degrade) {
        ReplayActivity.applyBarrageDegrade(activity, degrade);
    }
}
