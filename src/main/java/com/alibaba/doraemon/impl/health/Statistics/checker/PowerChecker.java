/*
 * Turns the power monitoring data into CheckData objects and passes each kind to its own feature
 * checker, together with the power reporter. The alarm, wakelock, Bluetooth and Wi-Fi general
 * checks derive their own window. The window starts from the app's background stamp and the
 * device's discharging stamp, bounded by a configured check time. A check is skipped when that
 * window is empty. The screen-off, connection, traffic, launch and thread checks receive durations
 * and counts already computed by the caller. The launch and traffic checks also build a
 * PowerStatsModel themselves and hand it to their checker.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.doraemon.impl.health.Statistics.checker.AbstractFeatureChecker.CheckData;
import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AppStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.DeviceStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LaunchMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.MonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.TrafficMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.AppStats;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.impl.health.Statistics.stats.IPowerStats;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PowerChecker implements IPowerChecker {
    private static final String TAG = "PowerChecker";

    private PowerStatistics mPowerStatistics;

    private IPowerStats mPowerStats;

    private WakelockGeneralChecker wakelockGeneralChecker;
    private AlarmHwChecker alarmHwChecker;
    private AlarmHwV2Checker alarmHwScreenOffChecker;
    private AlarmGeneralChecker alarmGeneralChecker;
    private WakelockHwScreenOnChecker wakelockHwScreenOnChecker;
    private WakelockHwScreenOffChecker wakelockHwScreenOffChecker;
    private BluetoothGeneralChecker bluetoothGeneralChecker;
    private WifiGeneralChecker wifiGeneralChecker;
    private TrafficGeneralChecker trafficGeneralChecker;
    private LwpHwChecker lwpHwChecker;
    private LaunchHwChecker launchHwChecker;
    private ThreadHwChecker threadHwChecker;

    /**
     * Notified on every connection overheat report, before the connection checker runs.
     */
    IPowerExceptionHandler mExceptionHandler = new PowerExceptionHandler();

    public PowerChecker(PowerStatistics powerStatistics, IPowerStats powerStats) {
        mPowerStatistics = powerStatistics;
        mPowerStats = powerStats;
        // Each checker is created once here and reused for every call of its matching check
        // method. Checkers such as LaunchHwChecker keep their own deduplication state.
        initFeatureChecker();
    }

    private void initFeatureChecker() {
        alarmGeneralChecker = new AlarmGeneralChecker();
        alarmHwChecker = new AlarmHwChecker();
        alarmHwScreenOffChecker = new AlarmHwV2Checker();
        wakelockGeneralChecker = new WakelockGeneralChecker();
        wakelockHwScreenOnChecker = new WakelockHwScreenOnChecker();
        wakelockHwScreenOffChecker = new WakelockHwScreenOffChecker();
        bluetoothGeneralChecker = new BluetoothGeneralChecker();
        wifiGeneralChecker = new WifiGeneralChecker();
        trafficGeneralChecker = new TrafficGeneralChecker();
        lwpHwChecker = new LwpHwChecker();
        launchHwChecker = new LaunchHwChecker();
        threadHwChecker = new ThreadHwChecker();
    }

    @Override
    public void checkAlarm(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, AlarmMonitorFeature alarmFeature) {
        if (appStatFeature == null || deviceStatFeature == null || alarmFeature == null) {
            return;
        }

        // elapsedRealtime keeps counting during deep sleep. It must match the clock used by
        // getWindowStartTime, unlike the uptime clock used for wakelocks.
        long now = SystemClock.elapsedRealtime();
        long alarmCheckTime = mPowerStatistics.getMonitorConfig().mAlarmCheckTime;
        // getWindowStartTime returns now when there is no background stamp or no discharging
        // stamp. The duration is then 0 and the check below ends the call.
        long startTime = getWindowStartTime(appStatFeature, deviceStatFeature, now, alarmCheckTime);
        long during = now - startTime;
        if (during == 0) {
            return;
        }

        // Counts the alarm scene stamps recorded from startTime on.
        int alarmCount = TimeBreaker.configureCount("scene_alarm", alarmFeature.getSceneStampList(), startTime);
        CheckData<AlarmBaseChecker.AlarmCheckData> checkData = new CheckData<>(new AlarmBaseChecker.AlarmCheckData(alarmCount))
                .setDuringMills(during)
                .setStatStartMills(startTime);

        alarmGeneralChecker.handle(checkData, mPowerStatistics.getPowerReporter());

    }

    @Override
    public void checkAlarmOfScreenOff(long timeDuring, int value, long statStartTime) {
        HealthLogUtil.log(TAG, "#onCheckAlarm screenOff: timeDuring=%s, count = %s", timeDuring, value);
        CheckData<AlarmBaseChecker.AlarmCheckData> checkData = new CheckData<>(new AlarmBaseChecker.AlarmCheckData(value))
                .setDuringMills(timeDuring)
                .setStatStartMills(statStartTime);
        alarmHwChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkAlarmOfScreenOffV2(long timeDuring, int value, long statStartTime) {
        HealthLogUtil.log(TAG, "#onCheckAlarm screenOff V2: timeDuring=%s, count = %s", timeDuring, value);
        CheckData<AlarmBaseChecker.AlarmCheckData> checkData = new CheckData<>(new AlarmBaseChecker.AlarmCheckData(value))
                .setDuringMills(timeDuring)
                .setStatStartMills(statStartTime);
        alarmHwScreenOffChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkWakelock(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, WakeLockMonitorFeature wakeLockFeature) {
        if (appStatFeature == null || deviceStatFeature == null || wakeLockFeature == null) {
            return;
        }

        // uptimeMillis stops during deep sleep, which matches the start time that
        // getWindowStartUpTime computes for wakelock stamps.
        long now = SystemClock.uptimeMillis();
        long wakelockCheckTime = mPowerStatistics.getMonitorConfig().mWakelockCheckTime;
        long startTime = getWindowStartUpTime(appStatFeature, deviceStatFeature, now, wakelockCheckTime);
        long during = now - startTime;
        if (during == 0) {
            return;
        }
        // A time value computed from partial wakelock scene stamps since startTime, rather than a
        // count as for alarms.
        long value = TimeBreaker.configureTime("scene_wakelock_locking", wakeLockFeature.getPartialLockSceneStampList(), startTime);

        CheckData<Long> checkData = new CheckData<>(value).setDuringMills(during).setStatStartMills(startTime);
        wakelockGeneralChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkWakelockOfScreenOn(long timeDuring, long value, long statStartTime) {
        HealthLogUtil.log(TAG,"#onCheckWakelock screenOn: timeDuring=%s, value = %s", timeDuring, value);
        CheckData<Long> checkData = new CheckData<>(value).setDuringMills(timeDuring).setStatStartMills(statStartTime);
        wakelockHwScreenOnChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkWakelockOfScreenOff(long timeDuring, long value, long statStartTime) {
        HealthLogUtil.log(TAG, "#onCheckWakelock screenOff: timeDuring=%s, value = %s", timeDuring, value);
        CheckData<Long> checkData = new CheckData<>(value).setDuringMills(timeDuring).setStatStartMills(statStartTime);
        wakelockHwScreenOffChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkBlueTooth(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, BlueToothMonitorFeature blueToothFeature) {
        if (appStatFeature == null || deviceStatFeature == null || blueToothFeature == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long blueToothCheckTime = mPowerStatistics.getMonitorConfig().mBlueToothCheckTime;
        long startTime = getWindowStartTime(appStatFeature, deviceStatFeature, now, blueToothCheckTime);
        long during = now - startTime;
        if (during == 0) {
            return;
        }
        // A count of Bluetooth scan scene stamps since startTime, which is then judged against the
        // window duration.
        int value = TimeBreaker.configureCount("scene_bluetooth_scan", blueToothFeature.getSceneStampList(), startTime);

        CheckData<Integer> checkData = new CheckData<>(value).setDuringMills(during).setStatStartMills(startTime);
        bluetoothGeneralChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkWifi(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, WifiMonitorFeature wifiFeature) {
        if (appStatFeature == null || deviceStatFeature == null || wifiFeature == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long startTime = getWindowStartTime(appStatFeature, deviceStatFeature, now, mPowerStatistics.getMonitorConfig().mWifiCheckTime);
        long during = now - startTime;
        if (during == 0) {
            return;
        }

        // A count of Wi-Fi scan scene stamps since startTime, which is then judged against the
        // window duration.
        int value = TimeBreaker.configureCount("scene_wifi_scan", wifiFeature.getSceneStampList(), startTime);
        CheckData<Integer> checkData = new CheckData<>(value).setDuringMills(during).setStatStartMills(startTime);
        wifiGeneralChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    private long getWindowStartTime(AppStatMonitorFeature appStats, DeviceStatMonitorFeature deviceStats, long now, long checkTime) {
        // 需要注意，这边的开始时间，都使用elapsedRealtime这种的，wakelock等需要使用uptimeMillis
        if (appStats == null || deviceStats == null) {
            return now;
        }
        TimeBreaker.Stamp bgStamp = appStats.findBgStamp();
        if (bgStamp == null) {
            return now;
        }
        TimeBreaker.Stamp dischargingStamp = deviceStats.findDischargingStamp();
        if (dischargingStamp == null) {
            return now;
        }
        // Combines the background stamp and the discharging stamp with the lower bound now -
        // checkTime, all on the elapsed-realtime clock.
        return TimeBreaker.Stamp.getMinimumWindowStartTime(bgStamp, dischargingStamp, now - checkTime);
    }

    private long getWindowStartUpTime(AppStatMonitorFeature appStats, DeviceStatMonitorFeature deviceStats, long now, long checkTime) {
        // 需要注意，这边的开始时间使用uptimeMillis，供wakelock等使用
        if (appStats == null || deviceStats == null) {
            return now;
        }
        TimeBreaker.Stamp bgStamp = appStats.findBgStamp();
        if (bgStamp == null) {
            return now;
        }
        TimeBreaker.Stamp dischargingStamp = deviceStats.findDischargingStamp();
        if (dischargingStamp == null) {
            return now;
        }
        // This is the same combination as getWindowStartTime, but on the uptime clock for wakelock
        // stamps.
        return TimeBreaker.Stamp.getMinimumWindowStartUpTime(bgStamp, dischargingStamp, now - checkTime);
    }


    @Override
    public void reportLwpConnOverHeat(long timeDuring, long value,String whiteTag, long statStartMills){
        HealthLogUtil.log(TAG, "#onLwpConn OverHeat : timeDuring=%s, count = %s, whiteTag = %s, statStartMillis = %s", timeDuring, value, whiteTag, statStartMills);
        // The handler is called whatever the checker later decides.
        mExceptionHandler.onLwpOverheat(mPowerStatistics.getContext());

        // An empty or null white tag gives true and the check proceeds. Any tag gives false, and
        // LwpHwChecker.skipWarn then skips the warning.
        boolean isAppBackgroundCompat = TextUtils.isEmpty(whiteTag);
        CheckData<Long> checkData = new CheckData<Long>(value)
                .setDuringMills(timeDuring)
                .setStatStartMills(statStartMills)
                .setAppBackgroundCompat(isAppBackgroundCompat);
        lwpHwChecker.handle(checkData, mPowerStatistics.getPowerReporter());
    }

    @Override
    public void checkTraffic(long timeDuring, long rxOfBg, long txOfBg, long rxOfFg, long txOfFg, long statStartTime, AppStats appStats, TrafficMonitorFeature trafficFeature) {
        boolean flowOnBackParam = false;
        if (appStats == null || trafficFeature == null) {
            return;
        }
        // Total traffic over both states, for example 100 + 50 + 20 + 10 = 180 for bg rx, bg tx,
        // fg rx and fg tx.
        long value = rxOfBg + txOfBg + rxOfFg + txOfFg;
        // Traffic is checked only when the device state is not 1 and the app state is 2. In every
        // other case the method does nothing.
        if (appStats.getDevStat() != 1 && appStats.getAppStat() == 2) {
            flowOnBackParam = true;
        }
        if (flowOnBackParam) {
            String lastWhiteTag = trafficFeature.getLastWhiteTag();
            HealthLogUtil.log(TAG, "#oncheckTraffic : timeDuring=%s, value = %s, whiteTag = %s", timeDuring, value, lastWhiteTag);

            boolean isAppBackgroundCompat = TextUtils.isEmpty(lastWhiteTag);
            CheckData<Long> checkData = new CheckData<Long>(value)
                    .setDuringMills(timeDuring)
                    .setStatStartMills(statStartTime)
                    .setAppBackgroundCompat(isAppBackgroundCompat);

            // A fresh model carries the background stats id, the duration and the four traffic
            // parts with the white tag to the checker, instead of a model taken from the reporter.
            PowerStatsModel statsModel = new PowerStatsModel();
            statsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring, true);
            statsModel.writeTrafficStats(rxOfBg, txOfBg, rxOfFg, txOfFg, lastWhiteTag);

            trafficGeneralChecker.handle(checkData, mPowerStatistics.getPowerReporter(), statsModel);
        }
    }

    @Override
    public void clearLaunchCheckerCache() {
        // Resets LaunchHwChecker's stored warn and error stamps, so the next launch report for
        // either level is not suppressed as a duplicate window.
        launchHwChecker.clearWarnCache();
    }

    @Override
    public void checkLaunchCount(LaunchMonitorFeature.LaunchSnapshot snapshot) {
        if(snapshot == null) {
            return;
        }

        long timeDuring = snapshot.statsDuringMills.get();
        int value = snapshot.count.get();
        long statStartTime = snapshot.statsStartTime.get();

        HealthLogUtil.log(TAG, "checkLaunchCount duringMills =%s , count = %s", timeDuring, value);

        CheckData<Integer> checkData = new CheckData<Integer>(value)
                .setDuringMills(timeDuring)
                .setStatStartMills(statStartTime);
        PowerStatsModel statsModel = new PowerStatsModel();
        statsModel.writeStatsId(mPowerStatistics.getPowerReporter().getCurrentBgId(), timeDuring, true);
        // The model records the window and the total count. The per-type list added below is what
        // LaunchHwChecker.getStack reads from.
        statsModel.writeLaunchStats(statStartTime, timeDuring, value);
        if(snapshot.typeCount != null){
            Map<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>> map = snapshot.typeCount.getMap();
            if(map != null) {
                Set<Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>>> entries = map.entrySet();
                Iterator<Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>>> iterator = entries.iterator();

                List<PowerStatsModel.LaunchTypeStat> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, MonitorFeature.Snapshot.Entry.DigitEntry<Integer>> next = iterator.next();
                    // Entries with a null key or a null count are left out, so the list can be
                    // shorter than the map.
                    if (next != null && next.getKey() != null && next.getValue().get() != null) {
                        list.add(new PowerStatsModel.LaunchTypeStat(next.getKey(), next.getValue().get()));
                    }
                }
                // The list keeps the map's iteration order. LaunchHwChecker uses its first element
                // as the stack.
                statsModel.writeLaunchTypeList(list);
            }
        }
        launchHwChecker.handle(checkData, mPowerStatistics.getPowerReporter(), statsModel);
    }

    @Override
    public void checkLongTimeThread(long timeDuring, long timeDuringSysJiffes, List<ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry> list) {
        if(list == null || list.size() == 0) {
            return;
        }

        // Number of one-minute check loops in the window, at least 1. For example, 150000 gives 2,
        // and 30000 gives 0, which is raised to 1.
        long checkLoops = Math.max(1, timeDuringSysJiffes / (60 * 1000));
        ThreadHwChecker.ProcCheckData checkData = new ThreadHwChecker.ProcCheckData(timeDuring, list, checkLoops);
        // Only the duration is set on the wrapper. No statistics start time is given for thread
        // checks.
        CheckData<ThreadHwChecker.ProcCheckData> data = new CheckData<>(checkData).setDuringMills(timeDuringSysJiffes);
        threadHwChecker.handle(data, mPowerStatistics.getPowerReporter());
    }
}
