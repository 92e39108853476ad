package com.alibaba.android.dingtalk.live.ui.replay;

final class ReplayActivity$13 implements Runnable {
    final ReplayActivity activity;

    ReplayActivity$13(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Only refreshes danmakuView, which must be non-null when this runs.
     */
    public void run() {
        activity.danmakuView.refresh();
    }
}
