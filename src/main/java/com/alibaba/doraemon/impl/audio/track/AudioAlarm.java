/*
 * Each alarm only writes an error-level line under the AudioAlarm tag through DoraemonLog, with
 * the info map in its toString form; a null map prints as null.
 */
package com.alibaba.doraemon.impl.audio.track;

import com.alibaba.doraemon.DoraemonLog;

import java.util.HashMap;

/** Raises the audio alarms: silence while recording, and play and record errors. */
public class AudioAlarm {

    private static final String TAG = "AudioAlarm";

    public static void alarmAudioNoSound(int maxAmplitude, HashMap<String, String> info) {
        // The amplitude comes before the info, e.g. "no sound, max amplitude 0: {…}".
        DoraemonLog.outLogError(TAG, "no sound, max amplitude " + maxAmplitude + ": " + info);
    }

    public static void alarmAudioPlayError(HashMap<String, String> info) {
        DoraemonLog.outLogError(TAG, "play error: " + info);
    }

    public static void alarmAudioRecordError(HashMap<String, String> info) {
        DoraemonLog.outLogError(TAG, "record error: " + info);
    }
}
