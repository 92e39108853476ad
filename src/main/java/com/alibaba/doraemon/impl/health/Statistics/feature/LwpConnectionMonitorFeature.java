/*
 * Counts long-connection (LWP) and HTTP events for power monitoring and watches for bursts of LWP
 * activity while the screen is off. Each event from LwpEventMonitor is tallied in a locked
 * LwpConnectionTracing store (RPC/push, per-URI, GET/POST/HEAD, total HTTP).
 * currentLwpTrafficSnapshot copies that store into an LwpConnectionSnapshot, whose diff yields
 * per-period deltas. Events also pass through onStatScene, which records a scene stamp; between
 * screen-off and the next screen-on, foreground or charging, it counts consecutive background-loop
 * intervals that saw events and warns the power reporter at rising thresholds. doStart reads the
 * thresholds from config and registers the listener, while doStop clears the counts and stamps and
 * unregisters.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.doraemon.health.HealthSwitch;
import com.alibaba.doraemon.health.HealthSwitchProvider;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.impl.health.monitor.LwpEventMonitor;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;
import com.alibaba.doraemon.impl.statistics.StatisticsTrigger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lwp长连接监控
 */

public class LwpConnectionMonitorFeature extends AbsPowerMonitorFeature implements LwpEventMonitor.LwpEventListener {

    public static final String SCENE_LWP_CONN = "scene_lwp";
    private static final String TAG = "LwpConnectionMonitor";

    /**
     * 记录Lwp/Http的类型
     */
    public static final int EVENT_TYPE_RPC = 100;
    public static final int EVENT_TYPE_PUSH = 101;

    /**
     * 请求类型
     */
    private static final String METHOD_GET = "get";
    private static final String METHOD_POST = "post";
    private static final String METHOD_HEAD = "head";

    /**
     * Immutable description of one HTTP request; the isXxxRecord checks match method
     * case-insensitively, but equals compares it exactly, so "GET" and "get" records are not
     * equal.
     */
    public static class HttpConnectionRecord {
        public final int type;
        public final String url;
        public final String method;

        public HttpConnectionRecord(int type, String url, String method) {
            this.type = type;
            this.url = url;
            this.method = method;
        }

        /**
         * 是否是GET请求
         */
        public boolean isGetRecord() {
            // A null method matches none of the three checks, so such a record only adds to the
            // total HTTP count.
            return method != null && TextUtils.equals(METHOD_GET, method.toLowerCase());
        }

        /**
         * 是否是POST请求
         */
        public boolean isPostRecord() {
            return method != null && TextUtils.equals(METHOD_POST, method.toLowerCase());
        }

        /**
         * 是否时Head请求
         */
        public boolean isHeadRecord() {
            return method != null && TextUtils.equals(METHOD_HEAD, method.toLowerCase());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HttpConnectionRecord that = (HttpConnectionRecord) o;

            if (type != that.type) return false;
            if (!TextUtils.equals(url, that.url)) return false;
            return TextUtils.equals(method, that.method);
        }

        @Override
        public int hashCode() {
            // Hashes the concatenated text, e.g. type 100, url "a", method "get" hashes "100aget";
            // null fields appear as "null", and records equal under equals always give the same
            // string.
            return (type + url + method).hashCode();
        }
    }

    /**
     * Immutable LWP event key: type carries the event group passed to onLwpEvent and uri the event
     * URI.
     */
    public static class LwpConnectionRecord {
        public final int type;
        public final String uri;

        public LwpConnectionRecord(int type, String uri) {
            this.type = type;
            this.uri = uri;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LwpConnectionRecord that = (LwpConnectionRecord) o;

            if (type != that.type) return false;
            return TextUtils.equals(uri, that.uri);
        }

        @Override
        public int hashCode() {
            return (type + uri).hashCode();
        }

        @Override
        public String toString() {
            return "LwpConnectionRecord{" +
                "type=" + type +
                ", uri='" + uri + '\'' +
                '}';
        }
    }

    /**
     * 统计仓储类；读写操作都加锁
     */
    public static final class LwpConnectionTracing {
        private long mGetCount;
        private long mPostCount;
        private long mHeadCount;

        /**
         * Counts every onHttpConn call, including null records and methods other than
         * GET/POST/HEAD, so it can exceed the sum of the three method counters.
         */
        private long mTotalHttpCount;

        /**
         * Zero-length array used only as the monitor guarding every counter and the map below.
         */
        private final byte[] mLock = new byte[0];

        private long mRpcCount;

        private long mPushCount;

        /**
         * Largest run length reported by onStatScene since the last clear; it is reset when
         * background statistics start.
         */
        private long mMaxContinuesCount = 0;

        /**
         * Per-URI event counts; updated only under mLock, so an increment's read and write are not
         * interleaved with another.
         */
        private Map<String, Integer> mEventCounterMap = new ConcurrentHashMap<>();

        public final void onHttpConn(HttpConnectionRecord record) {
            synchronized (mLock) {
                if (record != null && record.isGetRecord()) {
                    mGetCount += 1;
                } else if (record != null && record.isPostRecord()) {
                    mPostCount += 1;
                } else if (record != null && record.isHeadRecord()) {
                    mHeadCount += 1;
                }
                mTotalHttpCount += 1;
            }
        }

        public final void onLwpConn(LwpConnectionRecord record) {
            synchronized (mLock) {

                /**
                 * 是Rpc还是Push
                 */
                if (record != null && EVENT_TYPE_RPC == record.type) {
                    mRpcCount += 1;
                } else if (record != null && EVENT_TYPE_PUSH == record.type) {
                    mPushCount += 1;
                }

                /**
                 * 各个Event的次数统计
                 */
                if (record != null && !TextUtils.isEmpty(record.uri)) {
                    String uri = record.uri;
                    if ((mEventCounterMap.get(uri) != null)
                        && (mEventCounterMap.get(uri) instanceof Integer)) {
                        int tmp = mEventCounterMap.get(uri);
                        tmp += 1;
                        mEventCounterMap.put(uri, tmp);
                    } else {
                        mEventCounterMap.put(uri, 1);
                    }
                }
            }
        }

        /**
         * 更新最大的连续Lwp连接数
         *
         * @param currentContinuesCount 当前次连续Lwp连接数
         */
        public final void updateMaxContinuesCount(long currentContinuesCount) {
            synchronized (mLock) {
                // Only a strictly larger value changes the stored max and produces a log line.
                long max = Math.max(currentContinuesCount, mMaxContinuesCount);
                if (max != mMaxContinuesCount) {
                    mMaxContinuesCount = max;
                    HealthLogUtil.log(TAG, "update continuesCount: %s", String.valueOf(currentContinuesCount));
                }
            }
        }

        /**
         * 清空最大的连续Lwp连接数
         */
        public final void clearMaxContinuesCount() {
            synchronized (mLock) {
                mMaxContinuesCount = 0;
            }
        }

        /**
         * 清空所有统计数
         */
        public final void onClear() {
            synchronized (mLock) {
                mRpcCount = 0;
                mPushCount = 0;

                mMaxContinuesCount = 0;

                mEventCounterMap.clear();

                mPostCount = 0;
                mGetCount = 0;
                mHeadCount = 0;

                mTotalHttpCount = 0;
            }
        }

        /**
         * 返回 LwpConnectionSnapshot
         *
         * @return LwpConnectionSnapshot
         */
        public final LwpConnectionSnapshot getSnapshot() {
            // All fields are read under one lock, so the snapshot's counters are consistent with
            // each other.
            LwpConnectionSnapshot snapshot = new LwpConnectionSnapshot();
            synchronized (mLock) {
                snapshot.rpcCounts = Snapshot.Entry.DigitEntry.of(mRpcCount);
                snapshot.pushCounts = Snapshot.Entry.DigitEntry.of(mPushCount);
                snapshot.maxContinuesCounts = Snapshot.Entry.DigitEntry.of(mMaxContinuesCount);

                snapshot.eventCountMap = Snapshot.Entry.MapEntry.ofDigits(mEventCounterMap);
                snapshot.postCounts = Snapshot.Entry.DigitEntry.of(mPostCount);
                snapshot.getCounts = Snapshot.Entry.DigitEntry.of(mGetCount);
                snapshot.headCounts = Snapshot.Entry.DigitEntry.of(mHeadCount);

                snapshot.totalHttpCounts = Snapshot.Entry.DigitEntry.of(mTotalHttpCount);
            }

            return snapshot;
        }

    }

    /**
     * Counter values at one moment; fields start at zero or empty, so a fresh instance reads as no
     * activity.
     */
    public static class LwpConnectionSnapshot extends Snapshot<LwpConnectionSnapshot> {
        public Snapshot.Entry.DigitEntry<Long> rpcCounts = Snapshot.Entry.DigitEntry.of(0L);
        public Snapshot.Entry.DigitEntry<Long> pushCounts = Snapshot.Entry.DigitEntry.of(0L);
        public Snapshot.Entry.DigitEntry<Long> maxContinuesCounts = Snapshot.Entry.DigitEntry.of(0L);

        public Snapshot.Entry.MapEntry<Snapshot.Entry.DigitEntry<Integer>> eventCountMap = Snapshot.Entry.MapEntry.ofEmpty();

        public Snapshot.Entry.DigitEntry<Long> getCounts = Snapshot.Entry.DigitEntry.of(0L);
        public Snapshot.Entry.DigitEntry<Long> postCounts = Snapshot.Entry.DigitEntry.of(0L);
        public Snapshot.Entry.DigitEntry<Long> headCounts = Snapshot.Entry.DigitEntry.of(0L);

        public Snapshot.Entry.DigitEntry<Long> totalHttpCounts = Snapshot.Entry.DigitEntry.of(0L);

        @Override
        public Delta<LwpConnectionSnapshot> diff(LwpConnectionSnapshot end) {
            // this is the starting snapshot and end the later one.
            return new Delta<LwpConnectionSnapshot>(end, this) {
                @Override
                protected LwpConnectionSnapshot computeDelta() {
                    LwpConnectionSnapshot delta = new LwpConnectionSnapshot();
                    delta.rpcCounts = Differ.DigitDiffer.globalDiff(bgn.rpcCounts, end.rpcCounts);
                    delta.pushCounts = Differ.DigitDiffer.globalDiff(bgn.pushCounts, end.pushCounts);
                    // The max run is not a cumulative counter, so the later snapshot's value is
                    // kept instead of a difference.
                    delta.maxContinuesCounts = end.maxContinuesCounts;

                    delta.eventCountMap = Differ.MapDiffer.globalDiff(bgn.eventCountMap, end.eventCountMap);

                    delta.getCounts = Differ.DigitDiffer.globalDiff(bgn.getCounts, end.getCounts);
                    delta.postCounts = Differ.DigitDiffer.globalDiff(bgn.postCounts, end.postCounts);
                    delta.headCounts = Differ.DigitDiffer.globalDiff(bgn.headCounts, end.headCounts);

                    delta.totalHttpCounts = Differ.DigitDiffer.globalDiff(bgn.totalHttpCounts, end.totalHttpCounts);
                    return delta;
                }
            };
        }

    }

    public interface LwpConnListener {
        /**
         * callBack send if current sence has too many lwp connection
         *
         * @param statMillis time of the scene stamp that triggered the warning
         */
        void onLwpConnOverHeat(long statMillis, long continuesCount, long currentScreenOffTimeStamp);
    }

    /**
     * Returns the power reporter of the shared PowerStatistics, typed as LwpConnListener; callers
     * check it for null before use.
     */
    private LwpConnListener getListener() {
        return mPowerStatistics.getPowerReporter();
    }

    /**************************************Lwp heavy calculate start ************************************************/
    private final LwpConnectionTracing mLwpConnectionTracing = new LwpConnectionTracing();
    /**
     * Elapsed-realtime of the last screen-off while checking is active; Long.MAX_VALUE means burst
     * checking is off.
     */
    private volatile long mScreenOffTimeStamp = Long.MAX_VALUE;
    private Handler mHandler;
    /**
     * Offset from screen-off, in ms, at which the interval index last changed; Long.MIN_VALUE
     * until the first event after startCheck.
     */
    private long mLastChangeTime = Long.MIN_VALUE;
    /**
     * Index of the last background-loop interval that saw an event; -1 before any.
     */
    private long lastIndex = -1;
    /**
     * Length of the current run of event intervals, each starting within 60 s of the previous
     * change.
     */
    private int mSum = 0;
    private int mBgLooperMillis;
    private int mMaxCount, mStep;
    /**
     * Number of warnings sent in this screen-off period; each one raises the next threshold.
     */
    private int mWarnCount = 0;
    private boolean mOpenHttpMonitor = false;

    /**
     * Scene stamps, newest first; added to, copied and cleared under the TAG string's monitor.
     */
    List<TimeBreaker.Stamp> mSceneStampList = new ArrayList<>();
    /**
     * Runs on the handler thread only after a full second with no new scene stamp, because
     * checkOverHeat cancels and reposts it on each one; it then passes the list to
     * TimeBreaker.gcList once it holds at least the configured overHeatCount stamps.
     */
    Runnable coolingTask = new Runnable() {
        @Override
        public void run() {
            if (mSceneStampList.size() >= mPowerStatistics.getMonitorConfig().overHeatCount) {
                synchronized (TAG) {
                    //回收对象
                    TimeBreaker.gcList(mSceneStampList);
                }
            } else {
                return;
            }
        }
    };

    public void onStatScene(String scene) {
        TimeBreaker.Stamp stamp = new TimeBreaker.Stamp(scene);
        synchronized (TAG) {
            // Inserted at index 0 so the list stays newest first; the cooling task is rescheduled
            // inside the same lock.
            mSceneStampList.add(0, stamp);
            checkOverHeat();
        }

        // Stamps are still recorded while checking is off, but runs are only counted between
        // startCheck and stopCheck.
        if (mScreenOffTimeStamp == Long.MAX_VALUE) {
            return;
        }
        // 计算连续Lwp 长连接的个数
        long betweenDiff = stamp.statMillis - mScreenOffTimeStamp;
        //按后台循环间隔计算当前所在区间
        long curIndex = (int) (betweenDiff + mBgLooperMillis - 1) / mBgLooperMillis;
        // Several events in one interval count once; the run only grows when a new interval is
        // entered.
        if (curIndex != lastIndex) {
            // With 30 s intervals, events at 10 s, 35 s and 70 s fall in intervals 1, 2 and 3,
            // each within 60 s of the previous change, so mSum goes 1, 2, 3; an event at 200 s
            // comes 130 s after the last change and restarts mSum at 1. On the first event after
            // startCheck, subtracting Long.MIN_VALUE wraps to a negative value, so the check
            // passes and mSum rises from 0 to 1.
            if (betweenDiff - mLastChangeTime <= 60 * 1000) {
                mSum++;//增加计数
            } else {
                mSum = 1;
            }
            lastIndex = curIndex;
            mLastChangeTime = betweenDiff;
        }
        //关心的时间点内，用于计算最大值
        mLwpConnectionTracing.updateMaxContinuesCount(mSum);

        // Thresholds escalate by mStep: with mMaxCount 5 and mStep equal to it, warnings fire when
        // mSum reaches 5, then 10, then 15. The warning count rises even when no listener is set.
        if (mSum >= (mMaxCount + mWarnCount * mStep)) {
            if (getListener() != null) {
                getListener().onLwpConnOverHeat(stamp.statMillis, mSum, mScreenOffTimeStamp);
            }
            mWarnCount++;
        }

    }

    /**
     * Returns a copy so callers can iterate without the lock; an empty list yields the shared
     * immutable empty list.
     */
    public List<TimeBreaker.Stamp> getSceneStampList() {
        synchronized (TAG) {
            if (!mSceneStampList.isEmpty()) {
                return new ArrayList<>(mSceneStampList);
            }
        }
        return Collections.emptyList();
    }

    private void checkOverHeat() {
        // Removing then posting makes the cooling task a one-second debounce over bursts of
        // scenes.
        mHandler.removeCallbacks(coolingTask);
        mHandler.postDelayed(coolingTask, 1000L);
    }

    /**************************************Lwp heavy calculate end ************************************************/

    public LwpConnectionMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
        // The handler uses the statistics trigger's handler-thread looper, so coolingTask runs on
        // that thread rather than the caller's.
        mHandler = new Handler(StatisticsTrigger.getInstance().getHandlerThread().getLooper());

        HealthSwitchProvider switchProvider = HealthSwitch.getSwitchProvider();
        // The HTTP switch is read once here; a null provider leaves HTTP events out of the burst
        // check.
        mOpenHttpMonitor = switchProvider != null && switchProvider.openHttpEventMonitor();
    }

    private void stopCheck() {
        // Resetting to the sentinel makes onStatScene skip run counting; the log line is written
        // only when checking was on.
        if (mScreenOffTimeStamp != Long.MAX_VALUE) {
            mScreenOffTimeStamp = Long.MAX_VALUE;
            HealthLogUtil.log(TAG, "stopCheck");
        }
    }

    private void startCheck() {
        // Checking starts only when the feature is started and the config enables exception
        // checks; otherwise the timestamp stays at the sentinel.
        if (!isStart()) {
            return;
        }
        if (!mPowerStatistics.getMonitorConfig().isEnableExceptionCheck) {
            return;
        }
        // Sets a fresh screen-off baseline and resets the run state and warning count, so
        // thresholds restart at mMaxCount.
        mScreenOffTimeStamp = SystemClock.elapsedRealtime();
        mLastChangeTime = Long.MIN_VALUE;
        lastIndex = -1;
        mSum = 0;
        mWarnCount = 0;
        HealthLogUtil.log(TAG, "startCheck");
    }

    @Override
    public void enterFGStatistics() {
        super.enterFGStatistics();
        // Foreground, charging and screen-on all end the screen-off burst check.
        stopCheck();
    }

    @Override
    public void onDevCharging() {
        super.onDevCharging();
        stopCheck();
    }

    @Override
    public void onDevScreenOn() {
        super.onDevScreenOn();
        stopCheck();
    }

    @Override
    public void onDevScreenOff() {
        super.onDevScreenOff();
        // Only screen-off starts the burst check, subject to startCheck's conditions.
        startCheck();
    }

    @Override
    public void onLwpEvent(String uri, int eventGroup, boolean isBindEvent) {
        // The event group becomes the record type, so groups 100 and 101 are counted as RPC and
        // push.
        LwpConnectionRecord record = new LwpConnectionRecord(eventGroup, uri);
        mLwpConnectionTracing.onLwpConn(record);
        // Events are logged only while in background.
        if (!mIsForeground) {
            HealthLogUtil.log(TAG, "#onLwpEvent uri = %s", uri);
        }

        // Every LWP event feeds the burst check, unlike HTTP events.
        onStatScene(SCENE_LWP_CONN);
    }

    @Override
    public void onHttpEvent(int requestType, String url, String method) {
        HttpConnectionRecord record = new HttpConnectionRecord(requestType, url, method);
        // HTTP events are always counted, but they drive the burst check only when the switch read
        // in the constructor is on.
        mLwpConnectionTracing.onHttpConn(record);
        if (!mIsForeground) {
            HealthLogUtil.log(TAG, "#onHttpEvent type = %s, uri = %s, method = %s", requestType, url, method);
        }
        if (mOpenHttpMonitor) {
            onStatScene(SCENE_LWP_CONN);
        }
    }

    @Override
    public void enterBGStatistics() {
        super.enterBGStatistics();
        // Clearing here makes the max run reported in snapshots cover only the current background
        // period.
        mLwpConnectionTracing.clearMaxContinuesCount();
    }

    @Override
    public void doStart() {
        super.doStart();
        // Interval length and thresholds are read on each start; mStep equals mMaxCount, so each
        // warning threshold is a multiple of the first.
        mBgLooperMillis = mPowerStatistics.getMonitorConfig().mLwpBgLooperMills;
        mMaxCount = PowerMonitorConfig.mLwpMaxCount;
        mStep = mMaxCount;

        // Registered last, after the thresholds it needs are set.
        LwpEventMonitor.addEventListener(this);
    }

    @Override
    public void doStop() {
        super.doStop();
        // Counters are cleared before the listener is removed, and stamps are cleared under the
        // same lock used when adding them.
        mLwpConnectionTracing.onClear();
        LwpEventMonitor.removeEventListener(this);

        synchronized (TAG) {
            mSceneStampList.clear();
        }
    }

    /**
     * snapshot
     */
    public LwpConnectionSnapshot currentLwpTrafficSnapshot() {
        // Each call returns a new snapshot; pair two with diff to get the counts for the span
        // between them.
        return mLwpConnectionTracing.getSnapshot();
    }

}
