/*
 * Stand-in for the video engine's player (outside code; the engine cannot be had): a plain view
 * that plays a stream of a known length against the clock, with no picture. It keeps the
 * position, plays, pauses, seeks and completes at the end, and tells its lifecycle listener.
 */
package com.alibaba.android.dingtalk.videokit.base;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.alibaba.android.dingtalk.videokit.base.listener.IVideoStatusListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

public class VideoPlayer extends View implements IMediaPlayer {
    private IMediaPlayLifecycleListener listener;
    private IVideoStatusListener statusListener;
    private String url;
    private String cdnIp;
    private int duration;
    private int position;
    private long startedAt;
    private boolean playing;
    private boolean mute;
    private float rate = 1f;

    public VideoPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public void setLifecycleListener(IMediaPlayLifecycleListener listener) {
        this.listener = listener;
    }

    /** The metrics listener hears starts, pauses and completions. */
    public void setVideoStatusListener(IVideoStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /** The stream and its length in milliseconds. */
    public void setDataSource(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    /** Turns the sound off or on (the stand-in plays no sound either way). */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setCdnIP(String ip) {
        cdnIp = ip;
    }

    /** Opens the stream from its start; an unknown stream is an error -404. */
    public void setup() {
        position = 0;
        playing = false;
        if (url == null) {
            listener.onMediaError(this, -404, 0);
        } else {
            listener.onMediaPrepared(this);
        }
    }

    public void start() {
        if (!playing && url != null) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
            listener.onMediaStart(this);
            if (statusListener != null) {
                statusListener.onStart(this);
            }
            listener.onMediaInfo(this, 3, 0, 0, null);
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            listener.onMediaPause(this, true);
            if (statusListener != null) {
                statusListener.onPause(this);
            }
        }
    }

    /** Stops and goes back to the start of the stream. */
    public void stop() {
        pause();
        position = 0;
    }

    /** Forgets the stream; a new one is set before the next setup. */
    public void reset() {
        url = null;
        duration = 0;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Tells the listener the position, and completes at the end. */
    public void reportProgress() {
        listener.onMediaProgressChanged(getCurrentPosition(), 100, duration);
        if (playing && duration > 0 && getCurrentPosition() >= duration) {
            onCompletion();
        }
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        int now = playing ? position + (int) ((SystemClock.uptimeMillis() - startedAt) * rate) : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void seekTo(int millis) {
        position = Math.max(0, millis);
        startedAt = SystemClock.uptimeMillis();
        listener.onMediaSeekComplete(this);
    }

    /** Plays on from here at the given speed. */
    public void setPlaybackRate(float rate) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public boolean isLoop() {
        return false;
    }

    /** The end of the stream: stops there. */
    public void onCompletion() {
        position = duration;
        playing = false;
        listener.onMediaComplete(this);
        if (statusListener != null) {
            statusListener.onCompletion(this);
        }
    }

    public void release() {
        playing = false;
        url = null;
        if (listener != null) {
            listener.onMediaClose();
        }
    }
}
