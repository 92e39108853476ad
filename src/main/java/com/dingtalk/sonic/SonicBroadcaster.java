/*
 * Base for sound playback. The constructor captures the context and the audio manager, computes a
 * target music volume, and creates a Handler that delivers its messages to this class as the
 * Handler.Callback. IBroadcastListener declares the callbacks for start, each step, headset
 * plugging, completion and errors with a code and message.
 */
package com.dingtalk.sonic;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * 播放基类
 */
public abstract class SonicBroadcaster implements Handler.Callback {

    /**
     * 播放监听器
     */
    public interface IBroadcastListener {
        /**
         * 播放开始
         */
        void onBroadcastStart();

        /**
         * 播放进行中
         */
        void onBroadcastStep();

        /**
         * 用户插拔耳机
         */
        void onStopHeadsetPlugin();

        /**
         * 播放结束
         */
        void onBroadcastDone();

        /**
         * 播放出错
         * @param code 错误代码
         * @param errMsg 错误消息
         */
        void onBroadcastError(int code, String errMsg);
    }

    /**
     * 上下文
     */
    private Context context;

    /**
     * Handler
     */
    private Handler handler;

    /**
     * 播放状态
     */
    private boolean broadcasting;

    /**
     * 声音管理
     */
    private AudioManager audioManager;

    /**
     * 最终音量
     */
    private int targetVolume;

    /**
     * 播放器
     * @param context 上下文
     */
    public SonicBroadcaster(Context context) {
        this.context = context;
        this.broadcasting = false;
        // Handler(Callback) binds to the calling thread's Looper, so the broadcaster must be
        // constructed on a thread that has one, such as the main thread.
        this.handler = new Handler(this);
        this.audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
        int nMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The target is 95% of the music stream's maximum, rounded down by integer division: a
        // maximum of 15 gives 15 * 95 / 100 = 14.
        this.targetVolume = nMaxVolume * 95 / 100;
    }
}
