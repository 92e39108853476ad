package com.alibaba.android.dingtalk.live.ui.replay;

final class ReplayActivity$28 implements Runnable {
    final ReplayActivity activity;

    ReplayActivity$28(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Delegates to updateProgress on whatever thread runs this.
     */
    public void run() {
        activity.updateProgress();
    }
}
