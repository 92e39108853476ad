/*
 * Runnable that, when run, asks the owning replay activity's danmaku view to refresh itself.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

final class DanmakuRefreshTask implements Runnable {
    final ReplayActivity activity;

    DanmakuRefreshTask(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void run() {
        activity.danmakuView.refresh();
    }
}
