/*
 * Drives the replay screen from player lifecycle events. It toggles the loading and buffering
 * views and the play/pause icon, keeps the screen on while playing, updates the time labels and
 * progress bar, and feeds start, buffering and error events to the session's playback monitor. An
 * error takes one of three paths: a DNS re-resolve and restart through HttpDnsRetryCallback, a
 * delayed retry message on the activity handler, or a final report with a log entry and, for -404,
 * a toast. retryCount is shared between the error and info callbacks; errors raise it, while a
 * start info or a final error resets it. Handler messages 1991, 1992 and 1994 are posted here for
 * the activity's handler.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import java.util.HashMap;

import unnamed.AppResources;
import unnamed.CommonUtils2;
import unnamed.ConfigManager2;
import unnamed.ErrorReporter;
import unnamed.LiveLogger;
import unnamed.Logger;
import unnamed.PlaybackMonitor;
import unnamed.SceneTracker;
import unnamed.StringUtils2;
import unnamed.ToastUtils2;

final class PlayerLifecycleListener implements IMediaPlayLifecycleListener {
    /**
     * Read from the session once at construction, so a later change to the session's monitor is
     * not seen here.
     */
    private final PlaybackMonitor playbackMonitor;
    /**
     * Counts -404 retries in play mode 1; at five, the next -404 is treated as final.
     */
    private int retryCount = 0;
    final ReplayActivity activity;

    PlayerLifecycleListener(ReplayActivity replayActivity) {
         activity = replayActivity;
        this.playbackMonitor = ReplayManager.Instance.getSession().playbackMonitor;
    }

    public void onMediaStart(IMediaPlayer player) {
        activity.loadingView.setVisibility(View.GONE);
        activity.playButton.setImageResource(AppResources.drawable.avsdk_video_btn_pause);
        // In live mode only the buffering view is hidden; otherwise the activity's onPlayStarted
        // hook runs.
        if (activity.liveMode) {
            activity.bufferingView.setVisibility(View.GONE);
        } else {
            ReplayActivity.onPlayStarted(activity);
        }
        if (activity.player != null) {
            activity.player.setKeepScreenOn(true);
        }
        // With play checking on, message 1994 fires after playCheckIntervalSeconds, so 30 becomes
        // 30000 ms, computed in long to avoid int overflow; when reset is enabled a pending check
        // is removed first so repeated starts do not stack checks.
        if (ConfigManager2.isPlayCheckEnabled()) {
            if (ConfigManager2.shouldResetPlayCheck()) {
                activity.handler.removeMessages(1994);
            }
            activity.handler.sendEmptyMessageDelayed(1994, activity.replayInfo.playCheckIntervalSeconds * 1000L);
        }
    }

    public void onMediaPause(IMediaPlayer player, boolean byUser) {
        activity.playButton.setImageResource(AppResources.drawable.avsdk_video_btn_start);
        activity.bufferingView.setVisibility(View.GONE);
        ReplayActivity.onPlayStopped(activity);
    }

    public void onMediaPlay(IMediaPlayer player) {
        // Play is handled exactly like start.
        onMediaStart(player);
    }

    public void onMediaSeekComplete(IMediaPlayer player) {
    }

    public void onMediaPrepared(IMediaPlayer player) {
        activity.hideLoading();
        // Duration is read from activity.player, not the passed player; a negative value leaves
        // the label unchanged.
        int duration = activity.player.getDuration();
        LiveLogger.info("LiveReplayActivity-onMediaPrepared: total = ", duration);
        if (duration >= 0) {
            activity.durationText.setText(CommonUtils2.formatTime(duration));
        }
    }

    public void onMediaError(IMediaPlayer player, int what, int extra) {
        activity.hideLoading();
        activity.bufferingView.setVisibility(View.GONE);
        String liveUrl = ReplayManager.Instance.getSession().liveUrl;
        // Codes -110 and -5 re-resolve the session's live URL when a DNS parser exists, and the
        // callback restarts the player with no report; without a parser they fall through to the
        // retry and report steps below.
        if (what == -110 || what == -5) {
            HttpDnsParse httpDnsParser = ReplayManager.Instance.getSession().httpDnsParser;
            if (httpDnsParser != null) {
                httpDnsParser.parseIps(liveUrl, new HttpDnsRetryCallback(this));
                return;
            }
        }
        // In play mode 1 a -404 is retried up to five times
        if (activity.playMode == 1 && what == -404 && this.retryCount < 5) {
            LiveLogger.info("Player onError, what = -404", " retryCount = " + this.retryCount);
            this.retryCount++;
            // Every qualifying error raises the count, but only one 1992 message is pending at a
            // time; a second -404 within 200 ms is counted yet posts nothing, so the limit of five
            // can be used up faster than retries run.
            if (!activity.handler.hasMessages(1992)) {
                activity.handler.sendEmptyMessageDelayed(1992, 200);
                return;
            }
            return;
        }
        // Anything reaching here is final: the counter resets, the monitor records the code and
        // the recording scene ends.
        this.retryCount = 0;
        this.playbackMonitor.onPlayError(String.valueOf(what));
        SceneTracker.end("scene_live_record");
        // Only -404 shows the failure toast, but every final error is reported as 6002, with extra
        // stored under "reason".
        if (what == -404) {
            ToastUtils2.showToast(AppResources.string.dt_lv_replay_failed);
        }
        String code = String.valueOf(what);
        String reason = String.valueOf(extra);
        String uuid = activity.uuid;
        ReplayManager.Instance.getSession();
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("reason", reason);
        map.put("uuid", uuid);
        map.put("liveUrl", liveUrl);
        map.put("playerType", "taobao");
        ErrorReporter.report(6002, "Live Replay Failed", map);
        Logger.log("live", null,
                StringUtils2.join(new String[]{
                        "Play error, what=", String.valueOf(what), "extra=", String.valueOf(extra)}));
    }

    public void onMediaClose() {
    }

    public void onMediaInfo(IMediaPlayer player, long what, long extra, long ext2, Object obj) {
        // Info 3 is treated as playback start: scene timing begins, the retry count resets,
        // loading views hide and the monitor records the start.
        if (what == 3) {
            SceneTracker.begin("scene_live_record");
            this.retryCount = 0;
            activity.loadingView.setVisibility(View.GONE);
            activity.bufferingView.setVisibility(View.GONE);
            this.playbackMonitor.recordState((byte) 1);
            this.playbackMonitor.onPlayStart();
        } else if (what == 702) {
            this.playbackMonitor.onBufferingEnd();
            if (!activity.handler.hasMessages(1991)) {
                activity.handler.sendEmptyMessageDelayed(1991, 200);
            }
        } else if (what == 701) {
            this.playbackMonitor.onBufferingStart();
            if (!activity.bufferingView.isShown()) {
                activity.bufferingView.setVisibility(View.VISIBLE);
            }
        } else if (what == 10002) {
            // 10002 only records monitor state 2.
            this.playbackMonitor.recordState((byte) 2);
        }
    }

    public void onMediaComplete(IMediaPlayer player) {
        activity.hideLoading();
        activity.bufferingView.setVisibility(View.GONE);
        // Releases keep-screen-on, the reverse of onMediaStart, before the activity's stop hook
        // runs.
        if (activity.player != null) {
            activity.player.setKeepScreenOn(false);
        }
        ReplayActivity.onPlayStopped(activity);
    }

    public void onMediaProgressChanged(int progress, int bufferedPercent, int duration) {
        int progressValue = 0;
        // Skipped while the user drags the seek bar, so the drag position is not overwritten, and
        // when the position has not changed since the last update.
        if (!activity.isSeeking && progress != activity.seekPosition) {
            activity.seekPosition = progress;
            if (duration > 0) {
                // Progress is in thousandths of the duration, rounded up: 4501 of 90000 ms gives
                // ceil(50.01) = 51; a zero or negative duration leaves 0.
                progressValue = (int) Math.ceil((progress * 1.0f / duration) * 1000);
            }
            activity.durationText.setText(CommonUtils2.formatTime(duration));
            // The current time is clamped to the duration so it never shows past the end.
            activity.currentTimeText.setText(CommonUtils2.formatTime(Math.min(progress, duration)));
            activity.progressBar.setProgress(progressValue);
            // Multiplying by 10 puts the buffered percentage on the same 0 to 1000 scale as the
            // progress value.
            activity.progressBar.setSecondaryProgress(bufferedPercent * 10);
            activity.seekPosition = progress;
        }
    }

    public void onMediaSeekTo(int position) {
    }

    /**
     * Restarts the player once the DNS lookup started in onMediaError returns; with a non-empty IP
     * the player is pointed at it first, otherwise it restarts with its existing address, and
     * nothing happens when the player is gone.
     */
    private static final class HttpDnsRetryCallback implements HttpDnsParse.IParseIpsCallback {
        final PlayerLifecycleListener listener;

        HttpDnsRetryCallback(PlayerLifecycleListener listener) {
             this.listener = listener;
        }

        public final void ipsResultCallBack(String ip, boolean fromCache) {
            if (listener.activity.player != null) {
                LiveLogger.info("httpDns wait to HttpDnsSetter start ip = ".concat(String.valueOf(ip)));
                if (!TextUtils.isEmpty(ip)) {
                    listener.activity.player.setCdnIP(ip);
                }
                listener.activity.player.setup();
                listener.activity.player.start();
            }
        }
    }
}
