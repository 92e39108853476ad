/*
 * Reports each amplitude sample to the "Audio"/"OpusAmplitude" statistics point and, for samples
 * of at least one second, raises a no-sound alarm through AudioAlarm. The static initializer
 * registers the point's two duration dimensions and five measures once, before trackAmplitude can
 * run. Each trackAmplitude call buckets duration and realDuration into labelled levels and records
 * the amplitude figures. It also updates a count of consecutive silent samples, kept in static
 * fields shared by every call, and derives from it how long the silence has lasted.
 */
package com.alibaba.doraemon.impl.audio.track;

import android.os.SystemClock;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.HashMap;

public class AmplitudeStatistic {

    private static final String TAG = "AmplitudeStatistic";

    private static final String MODULE = "Audio";
    private static final String MODULE_POINT = "OpusAmplitude";
    private static final String KEY_INTERVAL_LEVEL = "duration_interval_level";
    private static final String KEY_INTERVAL_LEVEL_V2 = "duration_interval_level_v2";
    private static final String INTERVAL_LEVEL_1 = "1s";
    private static final String INTERVAL_LEVEL_2 = "2s";
    private static final String INTERVAL_LEVEL_3 = "3s";
    private static final String INTERVAL_LEVEL_4 = "5s";
    private static final String INTERVAL_LEVEL_5 = "10s";
    private static final String INTERVAL_LEVEL_6 = "30s";
    private static final String INTERVAL_LEVEL_7 = "60s";
    private static final String INTERVAL_LEVEL_8 = "60s+";
    private static final String KEY_MAX_AMPLITUDE = "max_amplitude";
    private static final String KEY_NORMAL_RATE = "normal_rate";
    private static final String KEY_AUDIO_SOURCE = "audioSource";
    private static final String KEY_NO_SOUND_COUNT = "noSoundCount";
    private static final String KEY_NO_SOUND_INTERVAL = "noSoundInterval";

    /**
     * Length of the current run of silent calls, where silent means maxAmplitude <= 0 with
     * realDuration of at least 1000 ms; any other call resets it to 0.
     */
    private static int sNoSoundCount = 0;
    /**
     * elapsedRealtime stamp refreshed while the count is 0 or 1, so once a run grows it holds the
     * moment of that run's first silent sample.
     */
    private static long sNoSoundStartTime = 0;

    static {
        // Runs once on class load; if the statistics artifact is absent then, registration is
        // skipped for good, since nothing else calls register().
        register();
    }

    public static void trackAmplitude(int maxAmplitude, double normalRate, long duration, int audioSource, long realDuration) {

        // Stays 0 until a silent run reaches two samples, and still goes into the alarm map if the
        // commit below threw first.
        long noSoundInterval = 0;
        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            if (statistics == null) {
                // This return leaves the whole method, so without the artifact neither the silence
                // counter nor the alarm is updated.
                return;
            }

            DimensionValueSet dimensionValues = DimensionValueSet.create();
            dimensionValues.setValue(KEY_INTERVAL_LEVEL, getIntervalLevel(duration));
            dimensionValues.setValue(KEY_INTERVAL_LEVEL_V2, getIntervalLevelV2(realDuration));

            MeasureValueSet measureValueSet = MeasureValueSet.create();
            measureValueSet.setValue(KEY_MAX_AMPLITUDE, maxAmplitude);
            measureValueSet.setValue(KEY_NORMAL_RATE, normalRate);
            measureValueSet.setValue(KEY_AUDIO_SOURCE, audioSource);

            // 音量检测计时小于1s并且音量为0，不统计
            if(maxAmplitude <= 0 && realDuration >= 1000) {
                sNoSoundCount++;
            } else {
                sNoSoundCount = 0;
            }

            measureValueSet.setValue(KEY_NO_SOUND_COUNT, sNoSoundCount);
            // Count 0 or 1 restarts the clock; from 2 on the interval is time since the first
            // silent sample, e.g. stamp taken at 10000 ms and third silent call at 14000 ms
            // reports 4000.
            if(sNoSoundCount <= 1) {
                sNoSoundStartTime = SystemClock.elapsedRealtime();
            } else {
                noSoundInterval = SystemClock.elapsedRealtime() - sNoSoundStartTime;
            }
            measureValueSet.setValue(KEY_NO_SOUND_INTERVAL, noSoundInterval);

            statistics.commit(MODULE, MODULE_POINT, dimensionValues, measureValueSet);

        } catch (Throwable e) {
            Log.e(TAG, "trackAmplitude: " + e.getMessage());
        }

        // Uses duration, not realDuration; this part sits outside the try, so it runs after a
        // failed commit, and anything thrown from here on is not caught in this method.
        if(duration < 1000)
            return;

        HashMap<String, String> errMap = new HashMap<>();
        errMap.put("max_amplitude", String.valueOf(maxAmplitude));
        errMap.put("duration", String.valueOf(duration));
        errMap.put("realDuration", String.valueOf(realDuration));
        errMap.put("audioSource", String.valueOf(audioSource));
        errMap.put("noSoundCount", String.valueOf(sNoSoundCount));
        errMap.put("noSoundInterval", String.valueOf(noSoundInterval));

        AudioAlarm.alarmAudioNoSound(maxAmplitude, errMap);
    }

    /**
     * Declares exactly the dimension and measure keys that trackAmplitude sets, so the two lists
     * must be kept in step; errors are only logged.
     */
    private static void register() {
        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            if (statistics == null) {
                return;
            }

            DimensionSet dimensionSet = DimensionSet.create();
            dimensionSet.addDimension(KEY_INTERVAL_LEVEL);
            dimensionSet.addDimension(KEY_INTERVAL_LEVEL_V2);

            MeasureSet measureSet = MeasureSet.create();
            measureSet.addMeasure(KEY_MAX_AMPLITUDE);
            measureSet.addMeasure(KEY_NORMAL_RATE);
            measureSet.addMeasure(KEY_AUDIO_SOURCE);
            measureSet.addMeasure(KEY_NO_SOUND_COUNT);
            measureSet.addMeasure(KEY_NO_SOUND_INTERVAL);

            statistics.register(MODULE, MODULE_POINT, dimensionSet, measureSet);
        } catch (Throwable e) {
            Log.e(TAG, "register: " + e.getMessage());
        }
    }

    /**
     * Upper bounds are exclusive: 999 ms gives "1s", 1000 gives "2s", 2500 gives "5s" because this
     * scale has no "3s" step, and 60000 or more gives "60s+"; negative input lands in "1s".
     */
    private static String getIntervalLevel(long duration) {
        if (duration < 1000) {
            return INTERVAL_LEVEL_1;
        }
        else if (duration < 2000) {
            return INTERVAL_LEVEL_2;
        }
        else if (duration < 5000) {
            return INTERVAL_LEVEL_4;
        }
        else if (duration < 10000) {
            return INTERVAL_LEVEL_5;
        }
        else if (duration < 30000) {
            return INTERVAL_LEVEL_6;
        }
        else if (duration < 60000) {
            return INTERVAL_LEVEL_7;
        }
        else {
            return INTERVAL_LEVEL_8;
        }
    }


    /**
     * Same scale as getIntervalLevel plus a "3s" step, so 2500 ms gives "3s" here but "5s" there.
     */
    private static String getIntervalLevelV2(long duration) {
        if (duration < 1000) {
            return INTERVAL_LEVEL_1;
        }
        else if (duration < 2000) {
            return INTERVAL_LEVEL_2;
        }
        else if (duration < 3000) {
            return INTERVAL_LEVEL_3;
        }
        else if (duration < 5000) {
            return INTERVAL_LEVEL_4;
        }
        else if (duration < 10000) {
            return INTERVAL_LEVEL_5;
        }
        else if (duration < 30000) {
            return INTERVAL_LEVEL_6;
        }
        else if (duration < 60000) {
            return INTERVAL_LEVEL_7;
        }
        else {
            return INTERVAL_LEVEL_8;
        }
    }

    /**
     * Not instantiable; every member is static.
     */
    private AmplitudeStatistic() {
    }

}
