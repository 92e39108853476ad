package com.alibaba.android.dingtalk.live.ui.replay;

import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;

import unnamed.AdjustIndicator;
import unnamed.AdjustPopupView;
import unnamed.GestureAdjuster;
import unnamed.MainHandler;
import unnamed.ResourceIds;
import unnamed.ResourceUtil;
import unnamed.UsageTracker;

final class GestureAdjustListener implements MediaPlayGestureController.IAdjustListener {
    final ReplayActivity activity;

    GestureAdjustListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public final void updateBrightness(int i) {
        ensureAdjustView();
        GestureAdjuster.adjustBrightness(activity.adjustIndicator, i, activity.hideAdjustRunnable);
    }

    public final void updateVolume(int i) {
        ensureAdjustView();
        GestureAdjuster.adjustVolume(activity.adjustIndicator, i, activity.hideAdjustRunnable);
    }

    /**
     * Shows the seek preview. Any pending hide is cancelled so the 3 s timer restarts.
     */
    public final void updateVideoProgress(long j, long j2) {
        ensureAdjustView();
        AdjustIndicator adjustIndicator = activity.adjustIndicator;
        Runnable runnable = activity.hideAdjustRunnable;
        adjustIndicator.setMode(2);
        adjustIndicator.total = j2;
        adjustIndicator.progress.setValue(Long.valueOf(j));
        adjustIndicator.setVisible(true);
        MainHandler.get().removeCallbacks(runnable);
        MainHandler.get().postDelayed(runnable, 3000L);
    }

    /**
     * 2x speed applies only when pressed while playing. Release or a paused player restores the
     * session's default rate.
     */
    public final void longPress(boolean z) {
        boolean z2 = (activity.player != null && activity.player.isPlaying()) && z;
        if (z2) {
            UsageTracker.track("LongPressToSpeed");
            ensureAdjustView();
        }
        ReplayActivity.setPlaybackRate(activity, z2 ? RecordRateFrame.Rate.rate_2_0 : ReplayManager.Instance.getSession().defaultRate);
        AdjustIndicator adjustIndicator = activity.adjustIndicator;
        Runnable runnable = activity.hideAdjustRunnable;
        adjustIndicator.setMode(3);
        String tip = ResourceUtil.getString(ResourceIds.string.dt_live_double_speed_playing);
        adjustIndicator.tip.setValue(tip);
        adjustIndicator.setVisible(z2);
        // The hide callback is removed and not reposted, so the speed tip stays until the next
        // longPress hides it.
        MainHandler.get().removeCallbacks(runnable);
    }

    /**
     * The popup is built once, sized to its content, centred horizontally at the top, below the
     * status bar.
     */
    private void ensureAdjustView() {
        if (activity.adjustPopup == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(14);
            layoutParams.addRule(10);
            layoutParams.topMargin = activity.getStatusBarHeight();
            activity.adjustPopup = new AdjustPopupView(activity.context, layoutParams, activity.adjustIndicator);
        }
    }
}
