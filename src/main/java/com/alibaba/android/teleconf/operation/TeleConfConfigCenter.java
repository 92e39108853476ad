package com.alibaba.android.teleconf.operation;

import android.content.Context;
import android.media.AudioManager;

import unnamed.AppContextHolder;

/**
 * Sets the device up for a conference.
 */
public class TeleConfConfigCenter {

    private static final TeleConfConfigCenter INSTANCE = new TeleConfConfigCenter();

    public static TeleConfConfigCenter getInstance() {
        return INSTANCE;
    }

    /** Puts the audio into call mode before an audio conference starts. */
    public void prepareAudioConf() {
        AudioManager audioManager = (AudioManager) AppContextHolder.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }
}
