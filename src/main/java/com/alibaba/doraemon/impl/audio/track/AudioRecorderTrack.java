/*
 * Reports recording events to the "Audio"/"AudioRecord_v2" point as dimension-only records, using
 * the same delayed-success pattern as playback. start() schedules a "Y" commit one second later,
 * which stopInner() can cancel, and the task and future are static fields held under the class
 * monitor. commitInit sends "S" and commitEnd sends "E" with sample and audio source. commitError
 * sends "N" after cancelling the pending report, then hands the map to AudioAlarm.
 */
package com.alibaba.doraemon.impl.audio.track;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.threadpool.TaskRunnerFactory;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AudioRecorderTrack {

    private static final String LOG_TAG = "AudioRecorderTrack";

    public static final String TYPE_COMMON = "common";
    public static final String TYPE_OPUS = "opus";

    private static final String MODULE = "Audio";
    private static final String MODULE_POINT = "AudioRecord_v2";
    private static final String TYPE = "type";
    private static final String AUDIO_SOURCE = "audioSource";
    private static final String RESULT = "res";
    private static final String SAMPLE = "sample";
    private static final String ERR_CODE = "errCode";
    private static final String ERR_MSG = "errMsg";
    private static final String ERR_EXT = "ext";
    private static final long DELAY_FOR_TASK = 1 * 1000;

    /**
     * Pending success task; its run() commits only while it is still this field's value.
     */
    private static TimerTask mCommitTask;
    /**
     * Handle returned by the runner, cancelled with interruption by stopInner().
     */
    private static Future<?> mCommitFuture;

    static {
        register();
    }

    /**
     * Declares seven dimensions and no measures; skipped if the artifact is null at class load,
     * and failures are swallowed.
     */
    private static void register() {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        if (statistics == null) {
            return;
        }

        try {
            MeasureSet measures = MeasureSet.create();

            DimensionSet dimensions = DimensionSet.create();
            dimensions.addDimension(TYPE);
            dimensions.addDimension(RESULT);
            dimensions.addDimension(SAMPLE);
            dimensions.addDimension(AUDIO_SOURCE);
            dimensions.addDimension(ERR_CODE);
            dimensions.addDimension(ERR_MSG);
            dimensions.addDimension(ERR_EXT);

            statistics.register(MODULE, MODULE_POINT, dimensions, measures);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Commits "S" immediately and schedules nothing.
     */
    public static void commitInit(String type, Map<String, String> ext) {
        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "S");
        setCommonDimensionValue(values, type, ext);
        commit(values);
    }

    /**
     * Not wrapped in try, so a scheduling failure reaches the caller. A pending task is replaced
     * by one with the new type and ext.
     */
    public static synchronized void start(final String type, final Map<String, String> ext) {
        stopInner();
        // stopInner() has just cleared the field, so each call builds a task capturing its own
        // arguments.
        if (mCommitTask == null) {
            mCommitTask = new TimerTask() {
                @Override
                public void run() {
                    // Same monitor as the synchronized static methods; a task that stopInner()
                    // cleared or start() replaced returns here without committing.
                    synchronized (AudioRecorderTrack.class) {
                        if (mCommitTask != this) {
                            return;
                        }
                        commitSuccess(type, ext);
                    }
                }
            };
        }
        // The success report fires after 1000 ms.
        mCommitFuture = TaskRunnerFactory.getRunner().schedule(mCommitTask, DELAY_FOR_TASK, TimeUnit.MILLISECONDS);
    }

    /**
     * Not synchronized itself, but stopInner() takes the class lock.
     */
    public static void stop() {
        stopInner();
    }

    private static synchronized void stopInner() {
        try {
            if (mCommitFuture != null) {
                mCommitFuture.cancel(true);
                mCommitFuture = null;
            }
            if (mCommitTask != null) {
                mCommitTask.cancel();
                mCommitTask = null;
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Called by the task while it holds the class lock; clearing the fields first marks the report
     * as no longer pending.
     */
    private static void commitSuccess(String type, Map<String, String> ext) {
        stopInner();

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "Y");
        setCommonDimensionValue(values, type, ext);
        commit(values);
    }

    /**
     * Sets only type and ext; a null ext or a failed JSON conversion leaves "ext" out.
     */
    private static void setCommonDimensionValue(HashMap<String, String> map, String type, Map<String, String> ext) {
        map.put(TYPE, type);
        if(ext != null) {
            try {
                map.put(ERR_EXT, new JSONObject(ext).toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sample and audioSource are added only here; this does not cancel a pending success report.
     */
    public static void commitEnd(String type, int sample, int audioSource, Map<String, String> ext) {
        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "E");
        setCommonDimensionValue(values, type, ext);
        values.put(SAMPLE, String.valueOf(sample));
        values.put(AUDIO_SOURCE, String.valueOf(audioSource));
        commit(values);
    }

    /**
     * Cancelling first keeps a failure inside the one-second window from being followed by "Y".
     */
    public static void commitError(String type, int errCode, String errMsg, Map<String, String> ext) {
        stopInner();

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "N");
        setCommonDimensionValue(values, type, ext);
        values.put(ERR_CODE, String.valueOf(errCode));
        values.put(ERR_MSG, errMsg);
        commit(values);
        AudioAlarm.alarmAudioRecordError(values);
    }

    /**
     * A null artifact leads to a NullPointerException that the catch swallows, dropping the event.
     */
    private static void commit(HashMap<String, String> values) {
        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            DimensionValueSet dimensions = DimensionValueSet.create();
            dimensions.setMap(values);
            statistics.commit(MODULE, MODULE_POINT, dimensions, MeasureValueSet.create());
        } catch (Exception e) {
        }
    }

}
