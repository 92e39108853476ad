/*
 * Decides whether the app's power use has crossed configured limits and, when it has, reports the
 * figures and may raise a warning. Most check methods take counts or durations from monitor
 * features and compare them with a static PowerMonitorConfig limit. The count or time is measured
 * over a window that starts no earlier than a configured span before now, or it is scaled to a
 * per-hour rate when a caller-supplied span exceeds one hour. On a breach a PowerStatsModel goes
 * to the IPowerStats reporter when one exists, and only after that is isEnableRobotWarn checked
 * before a string map is built for WarnerContainer. Most warnings pass through notifyPowerWarn,
 * which keeps per-type window state so one window is not warned twice; the thread check warns
 * directly, possibly after an asynchronous frame comparison.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.anrcanary.base.lost.IThreadFrameCompareCallback;
import com.alibaba.android.dingtalk.anrcanary.base.lost.LostThreadInfo;
import com.alibaba.doraemon.impl.health.Statistics.WarnerContainer;
import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AppStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.DeviceStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LaunchMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LooperTaskMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.MonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.TrafficMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.AppStats;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.ThreadFrameComparator;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.ThreadUtils;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.impl.health.Statistics.stats.IPowerStats;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.doraemon.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.bps;

/**
 * mPowerStatistics must be non-null, because every overheat path reads its config and reporter.
 * mPowerStats may be null, and then only the stats reporting is skipped while the robot warning
 * path still runs.
 */
public class PowerCheckerV2 implements IPowerChecker {
    private static final String TAG = "PowerCheckerV2";
    /**
     * These are keys of the string map handed to WarnerContainer. The type key is written by
     * notifyPowerWarn or longtimeThreadWarn just before sending, so any earlier value under it is
     * overwritten.
     */
    private static final String WARN_TYPE_KEY = "type";
    /**
     * Type names serve both as the type argument to reportErrPowerStats and as keys in
     * mLastWarnWindowStartStamp. checkAlarm and checkAlarmOfScreenOff both use WARN_TYPE_ALARM,
     * and the three wakelock checks share WARN_TYPE_WAKELOCK, so each group shares one
     * deduplication slot.
     */
    private static final String WARN_TYPE_WAKELOCK = "Wakelock";
    private static final String WARN_TYPE_ALARM = "Alarm";
    private static final String WARN_TYPE_ALARM_V2 = "AlarmV2";
    private static final String WARN_TYPE_BLUETOOTH = "Bluetooth";
    private static final String WARN_TYPE_WIFI = "Wifi";
    private static final String WARN_TYPE_LWP = "Lwp";
    private static final String WARN_TYPE_TRAFFIC = "Traffic";

    private static final String WARN_TYPE_LAUNCH = "Launch";
    private static final String WARN_TIME_KEY = "time";
    private static final String WARN_VALUE_KEY = "value";
    private static final String WARN_TYPE_THREAD = "Thread";

    private static final String WARN_INFO_KEY = "info";

    private PowerStatistics mPowerStatistics;
    private IPowerStats mPowerStats;
    /**
     * Receives onLwpOverheat from reportLwpConnOverHeat on every call, before the robot-warn
     * switch or a whitelist tag can stop it.
     */
    IPowerExceptionHandler mExceptionHandler = new PowerExceptionHandler();

    /**
     * Maps a warning type to the window start of the last warning sent for it. notifyPowerWarn
     * compares against this value, and entries are replaced but never removed for the life of this
     * checker.
     */
    private Map<String, Long> mLastWarnWindowStartStamp = new HashMap<>();

    /**
     * powerStatistics supplies the config, reporter, context and features and is used without null
     * checks; powerStats may be null.
     */
    public PowerCheckerV2(PowerStatistics powerStatistics, IPowerStats powerStats) {
        mPowerStatistics = powerStatistics;
        mPowerStats = powerStats;
    }

    @Override
    public void checkAlarm(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, AlarmMonitorFeature alarmMonitorFeature) {
        // A missing feature means there is nothing to measure, so the check ends silently.
        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null || alarmMonitorFeature == null) {
            return;
        }


        final long now = SystemClock.elapsedRealtime();
        // getWindowStartTime returns now when either the background stamp or the discharging stamp
        // is missing. timeDuring is then zero and the check stops below, so it only proceeds when
        // both stamps exist.
        final long windowTime = getWindowStartTime(
            appStatMonitorFeature,
            deviceStatMonitorFeature,
            now,
            mPowerStatistics.getMonitorConfig().mAlarmCheckTime);

        final long timeDuring = now - windowTime;

        // A zero span means the window collapsed to now and nothing was measured, so no report is
        // made.
        if (timeDuring == 0) {
            return;
        }

        // TimeBreaker counts the alarm scene stamps that fall in the window starting at
        // windowTime. The raw count, not a rate, is compared with mAlarmMaxCount.
        int count = TimeBreaker.configureCount(
            "scene_alarm",
            alarmMonitorFeature.getSceneStampList(), windowTime);

        if (count >= PowerMonitorConfig.mAlarmMaxCount) {
            HealthLogUtil.log(TAG, "#onCheckAlarm OverHeat : timeDuring=%s, count = %s" , timeDuring, count);
            // The section dump and the stats report happen before the robot-warn gate, so
            // reporting continues even when robot warnings are off.
            PowerStatsModel powerStatsModel = mPowerStatistics.getPowerReporter().dumpSections(AlarmMonitorFeature.class);
            if (mPowerStats != null) {
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_ALARM, powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            // Window length in minutes with two decimals; for example, 5,400,000 ms becomes
            // 90.00min.
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, String.valueOf(count));
            if (powerStatsModel != null) {
                warnMap.put("info", powerStatsModel.dumpAlarmData());
            }


            // Passing windowTime lets notifyPowerWarn drop a repeat: if the alarm window start has
            // not moved since the last alarm warning, nothing is sent.
            notifyPowerWarn(WARN_TYPE_ALARM, warnMap, windowTime);
        }
    }

    @Override
    public void checkAlarmOfScreenOff(long timeDuring, int count, long windowTime) {
        HealthLogUtil.log(TAG, "#onCheckAlarm screenOff: timeDuring=%s, count = %s" , timeDuring, count);
        float count1Hour;

        // Example: timeDuring 7,200,000 ms (2 h) with count 30 gives 30 / 2 = 15 per hour. A
        // 40-minute span with count 30 keeps 30, so short spans are judged on their raw count
        // against the hourly limit.
        if (timeDuring > 1 * 60 * 60 * 1000) {
            count1Hour = (count / (timeDuring / ((float) 1 * 60 * 60 * 1000)));
        } else {
            count1Hour = count;
        }

        if (count1Hour >= PowerMonitorConfig.mAlarmMaxCountScreenOff) {
            HealthLogUtil.log(TAG, "#onCheckAlarm screenOff OverHeat : timeDuring=%s, count = %s" , timeDuring, count);

            PowerStatsModel powerStatsModel = mPowerStatistics.getPowerReporter().dumpSections(AlarmMonitorFeature.class);
            if (mPowerStats != null) {
                // Passes the extra hw argument that checkAlarm does not, while sharing the same
                // WARN_TYPE_ALARM type.
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_ALARM, "hw", powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            // The value entry holds a fixed Chinese label followed by the raw count, not the
            // per-hour figure used for the decision.
            warnMap.put(WARN_VALUE_KEY, "本次熄屏Alarm set 次数: " + String.valueOf(count));
            if (powerStatsModel != null) {
                warnMap.put("info", powerStatsModel.dumpAlarmData());
            }

            notifyPowerWarn(WARN_TYPE_ALARM, warnMap, windowTime);
        }
    }

    @Override
    public void checkAlarmOfScreenOffV2(long timeDuring, int count, long windowTime) {
        HealthLogUtil.log(TAG, "#onCheckAlarm screenOff V2: timeDuring=%s, count = %s" , timeDuring, count);
        float count1Hour;
        if (timeDuring <= 1 * 60 * 60 * 1000) {
            count1Hour = count;
        } else {
            count1Hour = (count / (timeDuring / ((float) 1 * 60 * 60 * 1000)));
        }
        if (count1Hour >= PowerMonitorConfig.mAlarmMaxCountScreenOffV2) {
            HealthLogUtil.log(TAG, "#onCheckAlarm screenOff V2 OverHeat : timeDuring=%s, count = %s" , timeDuring, count);
            boolean overHead = true;

            if (mPowerStats != null) {
                // The model is built from the arguments alone rather than by dumping
                // AlarmMonitorFeature sections, so it carries only the total count and the
                // duration, and the warning gets no info entry.
                PowerStatsModel powerStatsModel = new PowerStatsModel();
                powerStatsModel.totalAlarmCount = count;
                powerStatsModel.duringMills = timeDuring;
                mPowerStats.reportErrPowerStats(overHead, WARN_TYPE_ALARM_V2, "hw_screen_off", powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, "本次熄屏Alarm唤醒次数: " + String.valueOf(count));

            notifyPowerWarn(WARN_TYPE_ALARM_V2, warnMap, windowTime);
        }
    }

    @Override
    public void checkWakelock(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, WakeLockMonitorFeature wakeLockMonitorFeature) {
        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null || wakeLockMonitorFeature == null) {
            return;
        }
        final long now = SystemClock.uptimeMillis();
        final long windowTime = getWindowStartUpTime(
            appStatMonitorFeature,
            deviceStatMonitorFeature,
            now,
            mPowerStatistics.getMonitorConfig().mWakelockCheckTime);

        final long timeDuring = now - windowTime;

        if (timeDuring == 0) {
            return;
        }

        // Sums how long partial locks were held inside the window. The total in ms is compared
        // with mWakelockMaxTime, and the warning shows it in minutes; for example, 1,800,000 ms
        // appears as 30.00min.
        long time = TimeBreaker.configureTime(
            "scene_wakelock_locking",
            wakeLockMonitorFeature.getPartialLockSceneStampList(), windowTime);

        if (time >= PowerMonitorConfig.mWakelockMaxTime) {
            HealthLogUtil.log(TAG, "#onCheckWakelock OverHeat : timeDuring=%s, count = %s" , timeDuring, time);

            PowerStatsModel powerStatsModel = mPowerStatistics.getPowerReporter().dumpSections(WakeLockMonitorFeature.class);
            if (mPowerStats != null) {
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_WAKELOCK, powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, String.format("%.2f", time/(60*1000F)) + "min");
            if (powerStatsModel != null) {
                warnMap.put("info", powerStatsModel.dumpWakelockData());
            }


            notifyPowerWarn(WARN_TYPE_WAKELOCK, warnMap, windowTime);
        }
    }

    @Override
    public void checkWakelockOfScreenOn(long timeDuring, long time, long windowTime) {
        HealthLogUtil.log(TAG, "#onCheckWakelock screenOn: timeDuring=%s, value = %s" , timeDuring, time);
        float timeOf1Hour;

        if (timeDuring > 1 * 60 * 60 * 1000) {
            timeOf1Hour = (time / (timeDuring / ((float) 1 * 60 * 60 * 1000)));
        } else {
            timeOf1Hour = time;
        }

        if (timeOf1Hour >= PowerMonitorConfig.mWakelockMaxTimeScreenOn) {
            HealthLogUtil.log(TAG, "#onCheckWakelock screenOn OverHeat : timeDuring=%s, count = %s" , timeDuring, time);

            // The screen-on and screen-off checks request the full variant of the section dump,
            // whereas checkWakelock does not.
            PowerStatsModel powerStatsModel = mPowerStatistics.getPowerReporter().dumpSections(WakeLockMonitorFeature.class, "full");
            if (mPowerStats != null) {
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_WAKELOCK, "hw_screen_on", powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            // These minutes are an unformatted float, unlike the two-decimal time entry.
            warnMap.put(WARN_VALUE_KEY, "本次亮屏Wakelock时长: " + time/(60*1000F) + "min");
            if (powerStatsModel != null) {
                warnMap.put("info", powerStatsModel.dumpWakelockData());
            }


            notifyPowerWarn(WARN_TYPE_WAKELOCK, warnMap, windowTime);
        }
    }

    @Override
    public void checkWakelockOfScreenOff(long timeDuring, long time, long windowTime) {
        HealthLogUtil.log(TAG, "#onCheckWakelock screenOff: timeDuring=%s, value = %s" , timeDuring, time);
        float timeOf1Hour;

        if (timeDuring > 1 * 60 * 60 * 1000) {
            timeOf1Hour = (time / (timeDuring / ((float) 1 * 60 * 60 * 1000)));
        } else {
            timeOf1Hour = time;
        }

        if (timeOf1Hour >= PowerMonitorConfig.mWakelockMaxTimeScreenOff) {
            HealthLogUtil.log(TAG, "#onCheckWakelock screenOff OverHeat : timeDuring=%s, count = %s" , timeDuring, time);

            PowerStatsModel powerStatsModel = mPowerStatistics.getPowerReporter().dumpSections(WakeLockMonitorFeature.class, "full");
            if (mPowerStats != null) {
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_WAKELOCK, "hw_screen_off", powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, "本次灭屏Wakelock时长: " + time/(60*1000F) + "min");
            if (powerStatsModel != null) {
                warnMap.put("info", powerStatsModel.dumpWakelockData());
            }


            notifyPowerWarn(WARN_TYPE_WAKELOCK, warnMap, windowTime);
        }
    }

    @Override
    public void checkBlueTooth(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, BlueToothMonitorFeature blueToothMonitorFeature) {
        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null || blueToothMonitorFeature == null) {
            return;
        }

        final long now = SystemClock.elapsedRealtime();
        final long windowTime = getWindowStartTime(
            appStatMonitorFeature,
            deviceStatMonitorFeature, now,
            mPowerStatistics.getMonitorConfig().mBlueToothCheckTime);
        final long timeDuring = now - windowTime;

        if (timeDuring == 0) {
            return;
        }

        int count = TimeBreaker.configureCount(
            "scene_bluetooth_scan",
            blueToothMonitorFeature.getSceneStampList(), windowTime);
        if (count >= PowerMonitorConfig.mBlueToothScanMaxCount) {
            HealthLogUtil.log(TAG, "#onCheckBlueTooth OverHeat : timeDuring=%s, count = %s" , timeDuring, count);
            if(mPowerStats != null) {
                PowerStatsModel powerStatsModel = new PowerStatsModel();
                // writeStatsId ties the model to the reporter's current background id and the
                // window length. The scan count and the tracing's last stack are the payload,
                // since no section dump is taken here.
                powerStatsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring,true);
                powerStatsModel.bluetoothScanCount = count;
                powerStatsModel.bluetoothLastStack = blueToothMonitorFeature.getTracing().getLastStack();
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_BLUETOOTH, powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, String.valueOf(count));
            // getTracing() must return a non-null object for both the report above and this info
            // entry.
            warnMap.put(WARN_INFO_KEY, String.format("lastStack=%s", blueToothMonitorFeature.getTracing().getLastStack()));
            notifyPowerWarn(WARN_TYPE_BLUETOOTH, warnMap, windowTime);
        }
    }


    @Override
    public void checkWifi(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, WifiMonitorFeature wifiMonitorFeature) {
        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null || wifiMonitorFeature == null) {
            return;
        }

        final long now = SystemClock.elapsedRealtime();
        final long windowTime = getWindowStartTime(
            appStatMonitorFeature,
            deviceStatMonitorFeature,
            now,
            mPowerStatistics.getMonitorConfig().mWifiCheckTime);
        final long timeDuring = now - windowTime;

        if (timeDuring == 0) {
            return;
        }

        int count = TimeBreaker.configureCount(
            "scene_wifi_scan",
            wifiMonitorFeature.getSceneStampList(), windowTime);
        if (count >= PowerMonitorConfig.mWifiScanMaxCount) {
            HealthLogUtil.log(TAG, "#oncheckWifi OverHeat : timeDuring=%s, count = %s" , timeDuring, count);
            if(mPowerStats != null) {
                PowerStatsModel powerStatsModel = new PowerStatsModel();
                powerStatsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring, true);
                powerStatsModel.wifiScanCount = count;
                powerStatsModel.wifiLastStack = wifiMonitorFeature.getTracing().getLastStack();
                mPowerStats.reportErrPowerStats(true, WARN_TYPE_WIFI, powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, String.valueOf(count));
            warnMap.put(WARN_INFO_KEY, String.format("lastStack=%s", wifiMonitorFeature.getTracing().getLastStack()));
            notifyPowerWarn(WARN_TYPE_WIFI, warnMap, windowTime);
        }
    }


    /**
     * Returns now in each fallback case so callers see a zero-length window and stop. Otherwise
     * TimeBreaker derives the start from the background stamp, the discharging stamp and the lower
     * bound now - checkTimeDuring; for example, now 10,000,000 with a 3,600,000 check time gives a
     * bound of 6,400,000.
     */
    private long getWindowStartTime(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, long now, long checkTimeDuring) {

        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null) {
            return now;
        }

        final TimeBreaker.Stamp bgStamp = appStatMonitorFeature.findBgStamp();
        if (bgStamp == null) {
            return now;
        }

        final TimeBreaker.Stamp dischargeStamp = deviceStatMonitorFeature.findDischargingStamp();
        if (dischargeStamp == null) {
            return now;
        }

        return TimeBreaker.Stamp.getMinimumWindowStartTime(bgStamp, dischargeStamp, now - checkTimeDuring);
    }


    /**
     * Same fallbacks as getWindowStartTime, but it uses TimeBreaker's up-time variant; its only
     * caller passes an uptimeMillis value as now.
     */
    private long getWindowStartUpTime(AppStatMonitorFeature appStatMonitorFeature, DeviceStatMonitorFeature deviceStatMonitorFeature, long now, long checkTimeDuring) {

        if (appStatMonitorFeature == null || deviceStatMonitorFeature == null) {
            return now;
        }

        final TimeBreaker.Stamp bgStamp = appStatMonitorFeature.findBgStamp();
        if (bgStamp == null) {
            return now;
        }

        final TimeBreaker.Stamp dischargeStamp = deviceStatMonitorFeature.findDischargingStamp();
        if (dischargeStamp == null) {
            return now;
        }


        return TimeBreaker.Stamp.getMinimumWindowStartUpTime(bgStamp, dischargeStamp, now - checkTimeDuring);
    }

    /**
     * Drops a warning only when the same type was last sent for exactly the same window start. A
     * start that moved by even 1 ms is sent again, and the stored start is updated only after a
     * send.
     */
    private void notifyPowerWarn(String warnType, Map<String, String> warnMap, long windowTime){
        if (warnMap == null) {
            warnMap = new HashMap<>();
        }

        warnMap.put(WARN_TYPE_KEY, warnType);

        Long lastWindowTime = mLastWarnWindowStartStamp.get(warnType);
        // Example: an alarm warning with window 5,000 is sent and stored, a second one with 5,000
        // is dropped, and one with 5,200 goes out and replaces the stored 5,000.
        boolean shouldNotify = !(lastWindowTime != null && lastWindowTime.equals(windowTime));

        if (shouldNotify) {
            WarnerContainer.notifyHealthWarn(61, warnMap);
            mLastWarnWindowStartStamp.put(warnType, windowTime);
        }
    }

    /**
     * Applies no threshold of its own: every call logs, reports stats when possible and calls the
     * exception handler. Only the robot warning is subject to the switch, the whitelist tag and
     * window deduplication.
     */
    @Override public void reportLwpConnOverHeat(long timeDuring, long count, String trafficWhiteTag, long windowTime) {
        HealthLogUtil.log(TAG, "#onLwpConn OverHeat : timeDuring=%s, count = %s, whiteTag = %s" , timeDuring, count, trafficWhiteTag);
        if(mPowerStats != null) {
            PowerStatsModel powerStatsModel = new PowerStatsModel();
            powerStatsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring, true);
            powerStatsModel.maxContinuesNetCounts = count;
            powerStatsModel.trafficWhiteTag = trafficWhiteTag;
            mPowerStats.reportErrPowerStats(true, WARN_TYPE_LWP, "hw", powerStatsModel);
        }
        // Runs before the robot-warn and whitelist gates, so the handler is called even when no
        // warning follows.
        mExceptionHandler.onLwpOverheat(mPowerStatistics.getContext());
        if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
            return;
        }
        if(TextUtils.isEmpty(trafficWhiteTag) == false){
            return;//有流量白名单，禁止告警
        }

        Map<String, String> warnMap = new HashMap<>();
        warnMap.put(WARN_TYPE_KEY, WARN_TYPE_LWP);
        warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
        warnMap.put(WARN_VALUE_KEY, String.format("maxContinuesLwpCount:%s", String.valueOf(count)));
        notifyPowerWarn(WARN_TYPE_LWP, warnMap, windowTime);
    }

    @Override
    public void checkTraffic(long timeDuring, long wifiConnBytes, long wifiDisconnBytes, long mobileConnBytes,
                             long mobileDisconnBytes, long windowTime, AppStats appStats, TrafficMonitorFeature trafficMonitorFeature) {

        if (appStats == null || trafficMonitorFeature == null) {
            return;
        }

        long total = wifiConnBytes + wifiDisconnBytes + mobileConnBytes + mobileDisconnBytes;
        float value = (timeDuring <= (60 * 60 * 1000)) ? (float) (total) : (total) /
            (timeDuring / ((float) 60 * 60 * 1000));
        boolean overHead = value >= PowerMonitorConfig.mTrafficMaxBytes;
        if (overHead) {
            HealthLogUtil.log(TAG, "#checkTraffic overHeat: timeDuring=%s, value=%s, devStat=%s, appStat=%s" ,
                timeDuring, value, appStats.getDevStat(), appStats.getAppStat());

            // device charging
            if (appStats.getDevStat() == 1) {
                return;
            }

            // app not in background
            if (appStats.getAppStat() != 2) {
                return;
            }
            // Read only after the charging and background checks have passed. A non-empty
            // whitelist tag still lets the stats report through but stops the robot warning below.
            String trafficTag = trafficMonitorFeature.getLastWhiteTag();
            if(mPowerStats != null) {
                PowerStatsModel powerStatsModel = new PowerStatsModel();
                powerStatsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring, true);
                powerStatsModel.writeTrafficStats(wifiConnBytes, wifiDisconnBytes, mobileConnBytes, mobileDisconnBytes, trafficTag);
                mPowerStats.reportErrPowerStats(overHead, WARN_TYPE_TRAFFIC, powerStatsModel);
            }

            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }
            if(TextUtils.isEmpty(trafficTag) == false){
                return;//有流量白名单，禁止告警
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
            // Shows the raw total in units of 1024 × 1024 bytes, not the per-hour value; for
            // example, 3,145,728 bytes appears as 3.00Mb.
            warnMap.put(WARN_VALUE_KEY, String.format("%.2f", (float) total / (1024 * 1024)) + "Mb");
            warnMap.put(WARN_INFO_KEY, String.format("devChargingRatio = %s", String.valueOf(appStats.devChargingRatio)));


            notifyPowerWarn(WARN_TYPE_TRAFFIC, warnMap, windowTime);
        }
    }

    @Override
    public void checkLaunchCount(LaunchMonitorFeature.LaunchSnapshot launchSnapshot) {
        if (launchSnapshot == null) {
            return;
        }
        final long during = launchSnapshot.statsDuringMills.get();
        final int count = launchSnapshot.count.get();
        final long startStamp = launchSnapshot.statsStartTime.get();
        HealthLogUtil.log(TAG, "checkLaunchCount duringMills =%s , count = %s" , during, count);
        boolean overHead = false;
        // Up to 10 min the raw count is compared with mMaxLaunchCountPer10Min, and up to 1 h with
        // mMaxLaunchCountPerHour. Longer spans use a per-hour rate; for example, 12 launches over
        // 3 h gives 4 per hour.
        if (during <= (10 * 60 * 1000)) {
            overHead = count >= PowerMonitorConfig.mMaxLaunchCountPer10Min;
        } else if (during <= (60 * 60 * 1000)) {
            overHead = count >= PowerMonitorConfig.mMaxLaunchCountPerHour;
        } else {
            overHead = (count / (during / ((float) 60 * 60 * 1000))) >= PowerMonitorConfig.mMaxLaunchCountPerHour;
        }

        if (overHead) {
            if (mPowerStats != null) {
                PowerStatsModel powerStatsModel = new PowerStatsModel();
                powerStatsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), during, true);
                powerStatsModel.writeLaunchStats(startStamp, during, count);
                if (launchSnapshot.typeCount != null) {
                    // Per-type counts are copied into LaunchTypeStat entries, skipping a null key
                    // or null count, so the model carries a breakdown next to the total.
                    Map<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>> map = launchSnapshot.typeCount.getMap();
                    if (map != null) {
                        Iterator<Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>>> it = map.entrySet().iterator();
                        List<PowerStatsModel.LaunchTypeStat> statList = new ArrayList<>();
                        while (it.hasNext()) {
                            Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>> entry = it.next();
                            if (entry != null && entry.getKey() != null && entry.getValue().get() != null) {
                                statList.add(new PowerStatsModel.LaunchTypeStat(entry.getKey(), entry.getValue().get()));
                            }
                        }
                        powerStatsModel.writeLaunchTypeList(statList);
                    }
                }

                mPowerStats.reportErrPowerStats(overHead, WARN_TYPE_LAUNCH, "hw", powerStatsModel);
            }
            HealthLogUtil.log(TAG, "#checkLaunchCount overHeat: timeDuring=%s, value=%s" ,
                during, count);


            if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
                return;
            }

            Map<String, String> warnMap = new HashMap<>();
            warnMap.put(WARN_TIME_KEY, String.format("%.2f", during/(60*1000F)) + "min");
            warnMap.put(WARN_VALUE_KEY, String.valueOf(count));

            // The snapshot's start time is the deduplication key here, so repeated checks of one
            // snapshot window send at most one launch warning.
            notifyPowerWarn(WARN_TYPE_LAUNCH, warnMap, startStamp);
        }
    }

    @Override
    public void checkLongTimeThread(long totalJiffies, long timeDuring
        , List<ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry> entries) {

        if (entries == null || entries.size() == 0) {
            return;
        }

        boolean hasThreadContent = false;
        DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();

        HashSet<String> hanThreads = new HashSet<String>();

        // Holds per-minute jiffies keyed by thread name and goes to the comparator together with
        // hanThreads; if two entries share a name, only the last value is kept.
        final Map<String, Long> jiffiesMap = new ConcurrentHashMap<String, Long>();

        // Whole minutes, never below 1, so the divisions below never divide by zero: 30,000 ms
        // gives 0 and is raised to 1, while 150,000 ms gives 2.
        long timeMin = (clamp(timeDuring / (60 * 1000), 1, Long.MAX_VALUE));//min

        for (ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry entry : entries) {
            // check jiffes
            long currentJiffies = entry.get();
            // Example: 1,200 jiffies over 2 min is 600 per minute, and with totalJiffies 2,000 the
            // ratio is 0.3. When totalJiffies is not positive the ratio stays 0, so only the
            // absolute threshold can select a thread.
            float jiffesPerMinute = (currentJiffies * 1.0f) / timeMin;
            float jiffesRatio = 0;
            if (totalJiffies > 0) {
                jiffesRatio = jiffesPerMinute / totalJiffies;
            }

            if (currentJiffies >= PowerMonitorConfig.mThreadTimeThreshold || jiffesRatio > PowerMonitorConfig.mMaxThreadAvgJiffiesRatio) {
                // The header with the pid and totalJiffies is written once, before the first
                // selected thread.
                if (hasThreadContent == false) {
                    hasThreadContent = true;
                    ddStringBuilder.append("pid=").append(android.os.Process.myPid()).append(
                        "\t").append("avg(jiffies/min)=").append(totalJiffies).append("\n");
                }
                // info(relative change/stat)threadName(tid)relative tims/Total time	jiffies	percentage
                ddStringBuilder.append("(").append(entry.isNewAdded ? "+" : "~").append("/").append(
                    entry.stat).append(")");
                // Each thread line holds the name, tid, integer jiffies per minute over the raw
                // jiffies, and then the ratio with two decimals followed by a percent sign.
                ddStringBuilder.append(entry.name)
                    .append("(").append(entry.tid).append(")\t")
                    .append(currentJiffies / timeMin).append("/")
                    .append(currentJiffies)
                    .append("\tjiffies")
                    .append("\t")
                    .append(String.format("%.2f", (float) (jiffesRatio)))
                    .append("%")
                    .append("\n");

                // Names are collected only while dead-loop checking is on; with it off, hanThreads
                // stays empty and dumpThreadStack returns an empty string.
                if (mPowerStatistics.getMonitorConfig().bEnableDeadLoopCheck) {
                    hanThreads.add(entry.name);
                    jiffiesMap.put(entry.name, (long) jiffesPerMinute);
                }
                // Runs for every selected thread, whatever the dead-loop switch is set to.
                dumpHandlerThreadPortions(entry);
            }

        }

        // dump stack
        if (hasThreadContent) {
            if (mPowerStatistics.getMonitorConfig().bDumpThreadStack) {
                String threadsStack = dumpThreadStack(hanThreads);
                ddStringBuilder.append("\n").append(threadsStack);
            }

            String content = ddStringBuilder.toString();
            HealthLogUtil.log(TAG, "on checkLongTimeThread overheat\n" + content);

            if (mPowerStatistics.getMonitorConfig().bEnableDeadLoopCheck) {

                // A one-element array lets the anonymous callback pass the lost-thread text to
                // onFinish: captured locals must be effectively final, but an array slot can still
                // be written.
                final String[] lostThreadInfo = {""};
                ThreadFrameComparator frameComparator = new ThreadFrameComparator(new IThreadFrameCompareCallback() {
                    @Override public void onFoundLostThread(Map<Thread, LostThreadInfo> lostThreads) {
                        HealthLogUtil.log(TAG, "[frameComparator]onFoundLostThread");
                        DDStringBuilder lostThreadsMsg = DDStringBuilderProxy.getDDStringBuilder();
                        for (Map.Entry<Thread, LostThreadInfo> entry : lostThreads.entrySet()) {
                            lostThreadsMsg.append(entry.getValue().toString()).append("\n");
                        }
                        lostThreadInfo[0] = lostThreadsMsg.toString();
                        HealthLogUtil.log(TAG, lostThreadInfo[0]);

                    }

                    @Override public void onFinish() {
                        HealthLogUtil.log(TAG, "[frameComparator]onFinish");
                        // The warning is sent from the comparator's onFinish. If no lost thread
                        // was reported, the info is still the empty string and longtimeThreadWarn
                        // leaves it out.
                        longtimeThreadWarn(timeDuring, content, lostThreadInfo[0]);
                    }
                }, totalJiffies, hanThreads, jiffiesMap);

                frameComparator.start();
            } else {
                // Without dead-loop checking the warning is sent immediately with no lost-thread
                // info.
                longtimeThreadWarn(timeDuring, content, "");
            }
        }

    }

    /**
     * Returns min for values below min and max for values above max; for example, clamp(0, 1,
     * Long.MAX_VALUE) is 1.
     */
    private long clamp(long timeMin, long min, long max) {
        return timeMin > max ? max : (timeMin < min ? min : timeMin);
    }

    /**
     * Logs portions.top1() for a selected thread's tid when looper task monitoring is enabled and
     * LooperTaskMonitorFeature is registered. It only logs and feeds nothing back into the report.
     */
    private void dumpHandlerThreadPortions(ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry entry) {
        if (entry == null) {
            return;
        }
        if (mPowerStatistics.getMonitorConfig().bEnableLooperTaskMonitor) {
            final long currentJiffies = entry.get();
            LooperTaskMonitorFeature threadPortions = mPowerStatistics.getMonitorFeature(LooperTaskMonitorFeature.class);
            if (threadPortions != null) {
                // portions is used without a null check, so getTaskPortions must return an object;
                // isValid decides whether anything is logged.
                TimeBreaker.TimePortions portions = threadPortions.getTaskPortions(entry.tid, currentJiffies);
                if (portions.isValid()) {
                    HealthLogUtil.log(TAG, entry.name + "(" + entry.tid + ")\t" + portions.top1());
                }
            }
        }

    }

    /**
     * Writes a name line and then the converted stack for each thread whose stack was found,
     * skipping null stacks. A null or empty set yields an empty string.
     */
    private String dumpThreadStack(HashSet<String> hanThreads) {
        if (hanThreads == null || hanThreads.size() == 0) {
            return "";
        }

        DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();

        if (mPowerStatistics.getMonitorConfig().bDumpThreadStack) {
            Map<String, StackTraceElement[]> stacks = ThreadUtils.getStacks(hanThreads);
            if (stacks != null) {
                Set<Map.Entry<String, StackTraceElement[]>> entrySet = stacks.entrySet();
                for (Map.Entry<String, StackTraceElement[]> stackEntry : entrySet) {
                    if (stackEntry.getValue() != null) {
                        ddStringBuilder.append(stackEntry.getKey()).append("\n");
                        ddStringBuilder.append(bps.a(stackEntry.getValue())).append("\n");
                    }
                }
            }
        }

        return ddStringBuilder.toString();
    }

    @Override
    public void clearLaunchCheckerCache() {

    }

    /**
     * Unlike notifyPowerWarn, this sends every time without window deduplication and sets the
     * Thread type itself.
     */
    private void longtimeThreadWarn(long timeDuring, String info, String infoLost) {

        if (mPowerStatistics.getMonitorConfig().isEnableRobotWarn == false) {
            return;
        }

        Map<String, String> warnMap = new HashMap<>();
        warnMap.put(WARN_TIME_KEY, String.format("%.2f", timeDuring/(60*1000F)) + "min");
        warnMap.put(WARN_VALUE_KEY, info);
        // The info entry is added only when the lost-thread text is not blank.
        if (!StringUtils.isBlank(infoLost)) {
            warnMap.put(WARN_INFO_KEY, infoLost);
        }
        warnMap.put(WARN_TYPE_KEY, WARN_TYPE_THREAD);

        WarnerContainer.notifyHealthWarn(63, warnMap);
    }
}
