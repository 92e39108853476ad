/*
 * Handles a double tap on the replay video. Unless the screen lock is on, it flips between play
 * and pause on the activity's player and records which way it went under one tracking event.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;

import unnamed.UsageTracker;

final class DoubleTapListener implements MediaPlayGestureController.IDoubleTapListener {
    final ReplayActivity activity;

    DoubleTapListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Returns true only while locked, without touching playback. Otherwise it toggles play and
     * pause and returns false, even with no player.
     */
    public final boolean onDoubleTap() {
        // A null screenLock counts as unlocked.
        if (activity.screenLock == null || !activity.screenLock.locked) {
            if (activity.player != null) {
                // Only the pause branch clears the stored playback state, and it does so before
                // pausing. The play branch leaves that state as it is.
                if (ReplayActivity.isPlayingState()) {
                    UsageTracker.track("DoubleTapToPause", "options", "pause");
                    ReplayActivity.clearPlaybackState();
                    activity.pause();
                } else {
                    UsageTracker.track("DoubleTapToPause", "options", "play");
                    activity.play();
                }
            }
            return false;
        }
        return true;
    }
}
