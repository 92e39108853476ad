/*
 * Reads the device's active recording configurations through AudioManager into plain
 * RecordConfInfo holders and formats them for reports. It also offers a size helper that accepts
 * null and a single count-event commit. The configuration lookup returns an empty list rather than
 * failing.
 */
package com.alibaba.doraemon.impl.audio.track;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.os.Build;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.utils.StringUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AudioTrackHelper {

    /**
     * Always returns a non-null list: empty for a null context, below API level 24, with no
     * AudioManager, or when the first access throws; a Throwable midway keeps the entries
     * converted so far.
     */
    public static List<RecordConfInfo> getRecordConfInfo(Context context) {
        List<RecordConfInfo> confInfoList = new LinkedList<RecordConfInfo>();

        if (context == null) {
            return confInfoList;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return confInfoList;
        }

        AudioRecordingConfiguration confInfo;
        try {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return confInfoList;
            }
            List<AudioRecordingConfiguration> audioRecordingConfigurationList = audioManager.getActiveRecordingConfigurations();
            if (audioRecordingConfigurationList != null) {
                // The update clause adds each configuration after next() has assigned it, so
                // entries keep the system list's order.
                for(Iterator<AudioRecordingConfiguration> iterator = audioRecordingConfigurationList.iterator(); iterator.hasNext(); confInfoList.add(convertRecordConfInfo(confInfo))) {
                    confInfo = (AudioRecordingConfiguration)iterator.next();
                }
            }
        } catch (Throwable e) {
        }

        return confInfoList;
    }

    /**
     * Null input or API level 23 and below yields an all-default holder: 0, 0 and null.
     */
    private static RecordConfInfo convertRecordConfInfo(AudioRecordingConfiguration confInfo) {
        RecordConfInfo recordConfInfo = new RecordConfInfo();

        if (confInfo == null) {
            return recordConfInfo;
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return recordConfInfo;
        }

        recordConfInfo.audioSource = confInfo.getClientAudioSource();
        recordConfInfo.sessionId = confInfo.getClientAudioSessionId();
        AudioFormat audioFormat = confInfo.getClientFormat();
        if (audioFormat != null) {
            // A null client format leaves audioFormat null.
            recordConfInfo.audioFormat = audioFormat.toString();
        }

        return recordConfInfo;
    }

    /**
     * Treats null as an empty collection.
     */
    public static int size(Collection collection) {
        if (collection == null) {
            return 0;
        }
        return collection.size();
    }

    /**
     * Null gives ""; an empty list gives "[]", and each element is rendered by
     * RecordConfInfo.toString.
     */
    public static String recordInfosToString(List<RecordConfInfo> recordConfInfos) {
        if (recordConfInfos == null) {
            return "";
        }
        String s = recordConfInfos.toString();
        return s;

    }

    /**
     * No null check: if the artifact is missing, a NullPointerException reaches the caller. Each
     * call commits a count of 1.0.
     */
    public static void commitCountEvent(String eventName) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        statistics.commitCountEvent("Audio", eventName, 1.0);
    }

    /**
     * Fields are package-private and set only by convertRecordConfInfo in this file.
     */
    public static class RecordConfInfo {
        int audioSource;
        int sessionId;
        String audioFormat;

        /**
         * A null audioFormat is passed through as is.
         */
        public String toString() {
            return StringUtils.getAppendString("RecordConfInfo{", "audioSource=", String.valueOf(this.audioSource), ", sessionId=", String.valueOf(this.sessionId), ", audioFormat=", this.audioFormat, "}");
        }

        public RecordConfInfo() {
        }

    }
}
