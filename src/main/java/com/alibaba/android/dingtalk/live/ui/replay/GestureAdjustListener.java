/*
 * Turns media-gesture callbacks into feedback on the replay activity's shared adjust indicator:
 * brightness, volume and seek progress, plus a long press that switches playback to double speed.
 * The brightness, volume and progress handlers first make sure the popup that hosts the indicator
 * exists, and the long press does so only when it speeds up. All four hand the activity's hide
 * runnable to the main handler, directly or through GestureAdjuster. The progress handler re-arms
 * a three-second hide, while the long press only cancels a pending hide.
 */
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

    /**
     * Indicator mode, visibility and auto-hide for brightness and volume are left to
     * GestureAdjuster, which gets the indicator and the hide runnable.
     */
    public final void updateBrightness(int value) {
        ensureAdjustView();
        GestureAdjuster.adjustBrightness(activity.adjustIndicator, value, activity.hideAdjustRunnable);
    }

    public final void updateVolume(int value) {
        ensureAdjustView();
        GestureAdjuster.adjustVolume(activity.adjustIndicator, value, activity.hideAdjustRunnable);
    }

    public final void updateVideoProgress(long progress, long total) {
        ensureAdjustView();
        AdjustIndicator adjustIndicator = activity.adjustIndicator;
        Runnable runnable = activity.hideAdjustRunnable;
        // Mode 2 is the mode this progress handler uses; the total and the current progress are
        // both set before the indicator is shown.
        adjustIndicator.setMode(2);
        adjustIndicator.total = total;
        adjustIndicator.progress.setValue(Long.valueOf(progress));
        adjustIndicator.setVisible(true);
        // Removing any pending hide before posting a new one keeps the indicator up for a full
        // 3000 ms after the latest progress update, not until an earlier deadline.
        MainHandler.get().removeCallbacks(runnable);
        MainHandler.get().postDelayed(runnable, 3000L);
    }

    public final void longPress(boolean pressed) {
        // Double speed applies only while the press is held and the player exists and is playing;
        // on release, or when the player is paused, the rate returns to the session's default
        // rate.
        boolean speedUp = (activity.player != null && activity.player.isPlaying()) && pressed;
        if (speedUp) {
            UsageTracker.track("LongPressToSpeed");
            ensureAdjustView();
        }
        ReplayActivity.setPlaybackRate(activity, speedUp ? RecordRateFrame.Rate.rate_2_0 : ReplayManager.Instance.getSession().defaultRate);
        // Mode 3 with the double-speed tip is shown only while speeding up; on release
        // setVisible(false) hides it, and because any pending hide is cancelled and none is
        // posted, the tip stays up for the whole press.
        AdjustIndicator adjustIndicator = activity.adjustIndicator;
        Runnable runnable = activity.hideAdjustRunnable;
        adjustIndicator.setMode(3);
        String tip = ResourceUtil.getString(ResourceIds.string.dt_live_double_speed_playing);
        adjustIndicator.tip.setValue(tip);
        adjustIndicator.setVisible(speedUp);
        MainHandler.get().removeCallbacks(runnable);
    }

    /**
     * Builds the popup lazily, once, centred horizontally at the top of the parent and pushed
     * below the status bar; later calls do nothing while activity.adjustPopup is non-null.
     */
    private void ensureAdjustView() {
        if (activity.adjustPopup == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = activity.getStatusBarHeight();
            activity.adjustPopup = new AdjustPopupView(activity.context, layoutParams, activity.adjustIndicator);
        }
    }
}
