/*
 * Stand-in for the video engine's player (outside code; the engine cannot be had): a plain view
 * that plays a stream of a known length against the clock, with no picture. It keeps the
 * position, plays, pauses, seeks, completes at the end and loops if asked.
 */
package com.alibaba.android.dingtalk.videokit.base;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

public class VideoPlayer extends View {
    private String url;
    private String cdnIp;
    private int duration;
    private int position;
    private long startedAt;
    private boolean playing;
    private boolean loop;

    public VideoPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    /** The stream and its length in milliseconds. */
    public void setDataSource(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public void setCdnIP(String ip) {
        cdnIp = ip;
    }

    public void setup() {
        position = 0;
        playing = false;
    }

    public void start() {
        if (!playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public boolean isPlaying() {
        if (playing && duration > 0 && getCurrentPosition() >= duration) {
            onCompletion();
        }
        return playing;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        int now = playing ? position + (int) (SystemClock.uptimeMillis() - startedAt) : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void seekTo(int millis) {
        position = Math.max(0, millis);
        startedAt = SystemClock.uptimeMillis();
    }

    public boolean isLoop() {
        return loop;
    }

    /** The end of the stream: starts over when looping, else stops at the end. */
    public void onCompletion() {
        if (loop) {
            seekTo(0);
        } else {
            position = duration;
            playing = false;
        }
    }

    public void release() {
        playing = false;
        url = null;
    }
}
