/*
 * Lets the user seek by dragging the seek bar. While dragging it only records the target position
 * and updates the time label; on release it seeks, or completes or rewinds the player at the end,
 * then reports the jump to the session's holmes worker. activity.isSeeking is raised during a drag
 * so the player's progress callbacks leave the bar alone, and cleared on release.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.widget.SeekBar;

import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;

import unnamed.CommonUtils2;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Player position when the drag began, passed as the seek origin on release.
     */
    private int startPosition;
    final ReplayActivity activity;

    ProgressSeekListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.player != null) {
            int duration;
            if (fromUser) {
                activity.isSeeking = true;
                duration = activity.player.getDuration();
                // The bar runs from 0 to 1000, so progress 250 on a 120000 ms video gives 120000 *
                // 0.25 = 30000 ms.
                activity.seekPosition = (int) (((float) duration) * (((float) progress) / 1000.0f));
                activity.currentTimeText.setText(CommonUtils2.formatTime(activity.seekPosition));
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stays 0 when no player exists.
        int position = 0;
        if (activity.player != null) {
            position = activity.player.getCurrentPosition();
        }
        this.startPosition = position;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.player != null) {
            int duration = activity.player.getDuration();
            // Seek normally when the duration is unknown (zero or less) or the target is before
            // the end.
            if (duration <= 0 || activity.seekPosition < duration) {
                activity.player.seekTo(activity.seekPosition);
            } else if (!activity.player.isLoop() || activity.seekPosition < duration) {
                activity.player.onCompletion();
                activity.player.release();
            } else {
                activity.seekPosition = 0;
                activity.currentTimeText.setText(CommonUtils2.formatTime(activity.seekPosition));
                activity.player.seekTo(activity.seekPosition);
            }
            activity.isSeeking = false;
            PlayHolmesWorker playHolmesWorker = ReplayManager.Instance.getSession().holmesWorker;
            // Reported with the drag's start and the position the player gives after the seek.
            if (playHolmesWorker != null && activity.player != null) {
                playHolmesWorker.onSeek(this.startPosition, activity.player.getCurrentPosition());
            }
        }
    }
}
