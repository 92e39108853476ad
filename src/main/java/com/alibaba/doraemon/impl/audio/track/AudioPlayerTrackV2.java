/*
 * Reports playback events to the "Audio"/"AudioPlay_v2" point as dimension-only records, told
 * apart by their "res" value: "S", "Y", "N", "E", "download" or "download_success". start()
 * schedules a task that commits "Y" after one second unless stop() or commitError() cancels it
 * first. The pending task and its future are static fields guarded by the class monitor, which the
 * task's run() also takes. All other commits go straight out, and error records are passed on to
 * AudioAlarm too. Every record builds its dimension map through setCommonDimensionValue.
 */
package com.alibaba.doraemon.impl.audio.track;

import android.text.TextUtils;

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

public class AudioPlayerTrackV2 {

    private static final String MODULE = "Audio";
    private static final String MODULE_POINT = "AudioPlay_v2";
    private static final String TYPE = "type";
    private static final String RESULT = "res";
    private static final String STREAM_TYPE = "streamType";
    private static final String SAMPLE = "sample";
    private static final String URL = "url";
    private static final String ERR_CODE = "errCode";
    private static final String ERR_MSG = "errMsg";
    private static final String ERR_STATUS_CODE = "statusCodeV2";
    private static final String ERR_EXT = "ext";
    /**
     * Delay in milliseconds before a started playback is reported as a success.
     */
    private static final long DELAY_FOR_TASK = 1 * 1000;

    /**
     * The single pending success task; run() compares itself with this field, so a task that
     * stop() cleared or start() replaced commits nothing even if the runner still invokes it.
     */
    private static TimerTask mCommitTask;
    /**
     * Handle returned by the runner, cancelled with interruption by stop().
     */
    private static Future<?> mCommitFuture;

    static {
        register();
    }

    /**
     * Declares nine dimensions and an empty measure set; every key put into a value map must be
     * among these. Skipped if the artifact is null at class load, and failures are swallowed.
     */
    private static void register() {
        Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics == null) {
            return;
        }

        try {
            MeasureSet measures = MeasureSet.create();

            DimensionSet dimensions = DimensionSet.create();
            dimensions.addDimension(TYPE);
            dimensions.addDimension(RESULT);
            dimensions.addDimension(STREAM_TYPE);
            dimensions.addDimension(SAMPLE);
            dimensions.addDimension(URL);
            dimensions.addDimension(ERR_CODE);
            dimensions.addDimension(ERR_MSG);
            dimensions.addDimension(ERR_STATUS_CODE);
            dimensions.addDimension(ERR_EXT);

            statistics.register(MODULE, MODULE_POINT, dimensions, measures);
        } catch (Throwable e) {
        }
    }

    public static void start(final String type, final int streamType, final String url, final Map<String, String> ext) {
        // -1 is the sample placeholder also used by the download commits and the shorter
        // overloads.
        start(type, streamType, -1, url, ext);
    }

    public static synchronized void start(final String type, final int streamType, final int sample, final String url, final Map<String, String> ext) {
        try {
            // Any pending report is dropped first, so the success report carries the arguments of
            // the latest start().
            stop();
            // stop() has just nulled mCommitTask, so a fresh task capturing this call's arguments
            // is built each time.
            if (mCommitTask == null) {
                mCommitTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Same monitor as the synchronized static methods, so the identity check
                        // and the commit cannot interleave with start() or stop(); commitSuccess
                        // re-enters it through stop().
                        synchronized (AudioPlayerTrackV2.class) {
                            if (mCommitTask != this) {
                                return;
                            }
                            commitSuccess(type, streamType, sample, url, ext);
                        }
                    }
                };
            }
            // If scheduling throws, the catch below swallows it and this start never produces a
            // success report.
            mCommitFuture = TaskRunnerFactory.getRunner().schedule(mCommitTask, DELAY_FOR_TASK, TimeUnit.MILLISECONDS);
        }
        catch (Exception e) {
        }
    }

    /**
     * Does nothing when nothing is pending; clearing both fields is what makes a task already
     * handed to the runner return without committing.
     */
    public static synchronized void stop() {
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
     * Commits "S" at once and schedules nothing; the delayed "Y" comes only from start().
     */
    public static void commitStart(String type, int streamType, int sample, String url, Map<String, String> ext) {
        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "S");
        setCommonDimensionValue(values, type, streamType, sample, url, ext);
        commit(values);
    }

    /**
     * Runs from the task while it holds the class lock; stop() clears the fields first, so the
     * report no longer counts as pending.
     */
    private static void commitSuccess(String type, int streamType, int sample, String url, Map<String, String> ext) {
        stop();

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "Y");
        setCommonDimensionValue(values, type, streamType, sample, url, ext);
        commit(values);
    }

    public static void commitError(String type, int streamType, String url, int errCode, String errMsg, Map<String, String> ext) {
        commitError(type, streamType, -1, url, errCode, errMsg, null, ext);
    }

    public static void commitError(String type, int streamType, int sample, String url, int errCode, String errMsg, Map<String, String> ext) {
        commitError(type, streamType, sample, url, errCode, errMsg, null, ext);
    }

    /**
     * Cancels any pending success first, so a failure inside the one-second window is not followed
     * by "Y". statusCode is added only when it is neither null nor empty; otherwise that key is
     * absent. After the commit, the same map, error fields included, goes to AudioAlarm.
     */
    public static void commitError(String type, int streamType, int sample, String url, int errCode, String errMsg, String statusCode, Map<String, String> ext) {
        stop();

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "N");
        setCommonDimensionValue(values, type, streamType, sample, url, ext);
        values.put(ERR_CODE, String.valueOf(errCode));
        values.put(ERR_MSG, errMsg);
        if(!TextUtils.isEmpty(statusCode)) {
            values.put(ERR_STATUS_CODE, statusCode);
        }
        commit(values);
        AudioAlarm.alarmAudioPlayError(values);
    }

    /**
     * A null ext, or one whose JSON conversion throws, leaves "ext" out; otherwise the whole map
     * is stored as one JSON string, e.g. {"a":"1"}.
     */
    private static void setCommonDimensionValue(Map<String, String> map, String type, int streamType, int sample, String url, Map<String, String> ext) {
        map.put(TYPE, type);
        map.put(STREAM_TYPE, String.valueOf(streamType));
        map.put(SAMPLE, String.valueOf(sample));
        map.put(URL, url);
        if(ext != null) {
            try {
                map.put(ERR_EXT, new JSONObject(ext).toString());
            } catch (Exception e) {
            }
        }
    }

    public static void commitEnd(String type, int streamType, String url, Map<String, String> ext) {
        commitEnd(type, streamType, -1, url, ext);
    }

    /**
     * Unlike commitError this does not call stop(), so a success still pending from start() will
     * also be committed.
     */
    public static void commitEnd(String type, int streamType, int sample, String url, Map<String, String> ext) {
        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "E");
        setCommonDimensionValue(values, type, streamType, sample, url, ext);
        commit(values);
    }

    /**
     * Download records always carry sample -1.
     */
    public static void commitDownloadBegin(String type, int streamType, String url, Map<String, String> ext) {

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "download");
        setCommonDimensionValue(values, type, streamType, -1, url, ext);
        commit(values);
    }

    public static void commitDownloadSuccess(String type, int streamType, String url, Map<String, String> ext) {

        HashMap<String, String> values = new HashMap<>();
        values.put(RESULT, "download_success");
        setCommonDimensionValue(values, type, streamType, -1, url, ext);
        commit(values);
    }

    /**
     * A null artifact makes statistics.commit throw NullPointerException, which the catch
     * swallows, so the event is dropped. The map becomes the dimension values and the measure set
     * stays empty.
     */
    private static void commit(HashMap<String, String> values) {
        try {
            Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
            DimensionValueSet dimensions = DimensionValueSet.create();
            dimensions.setMap(values);
            statistics.commit(MODULE, MODULE_POINT, dimensions, MeasureValueSet.create());
        }
        catch (Exception e) {
        }
    }
}
