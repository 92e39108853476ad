package com.alibaba.android.dingtalk.livebase;

import android.content.Context;
import android.media.AudioManager;

import com.alibaba.doraemon.Doraemon;

/**
 * What the live module tells the other parts of the app.
 */
public class LiveInterface {

    private static final LiveInterface INSTANCE = new LiveInterface();

    public static LiveInterface getInstance() {
        return INSTANCE;
    }

    /** Whether a live's sound plays now, so that recording a voice message would clash with it. */
    public boolean isAudioInFocus() {
        return ((AudioManager) Doraemon.getContext().getSystemService(Context.AUDIO_SERVICE)).isMusicActive();
    }
}
