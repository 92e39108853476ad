/*
 * Runnable that asks the replay activity to update its progress display each time it runs.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

final class ProgressTicker implements Runnable {
    final ReplayActivity activity;

    ProgressTicker(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void run() {
        activity.updateProgress();
    }
}
