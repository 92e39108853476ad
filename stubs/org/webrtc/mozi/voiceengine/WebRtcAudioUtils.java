package org.webrtc.mozi.voiceengine;

import android.util.Log;

/**
 * Stand-in for the RTC engine's audio helpers (outside code): logs the audio state.
 */
public final class WebRtcAudioUtils {

    private WebRtcAudioUtils() {
    }

    public static void logAudioState(String tag) {
        Log.d(tag, "audio state logged");
    }
}
