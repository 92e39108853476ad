/*
 * Entry points for power checks. Each takes either monitor feature objects, raw measurements with
 * a duration and a statistics window start, or a snapshot. Wakelock and alarm checks come in
 * feature-based and screen-state variants. Lwp, traffic, launch and thread checks take their own
 * measurements, such as a host name, byte and packet counters, or thread jiffies entries.
 * clearLaunchCheckerCache is the only method without parameters.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.AlarmMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.AppStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.BlueToothMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.DeviceStatMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.LaunchMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.TrafficMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.feature.utils.AppStats;

import java.util.List;

public interface IPowerChecker {
    void checkWakelock(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, WakeLockMonitorFeature wakelockFeature);

    void checkWakelockOfScreenOff(long maxHoldMills, long duringMills, long statStartMills);

    void checkWakelockOfScreenOn(long maxHoldMills, long duringMills, long statStartMills);

    void checkAlarm(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, AlarmMonitorFeature alarmFeature);

    /**
     * The two screen-off alarm variants share one signature: an interval, a hit count and a window
     * start.
     */
    void checkAlarmOfScreenOff(long intervalMills, int stampCount, long startMills);

    void checkAlarmOfScreenOffV2(long intervalMills, int stampCount, long startMills);

    void checkWifi(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, WifiMonitorFeature wifiMonitorFeature);

    void checkBlueTooth(AppStatMonitorFeature appStatFeature, DeviceStatMonitorFeature deviceStatFeature, BlueToothMonitorFeature blueToothFeature);

    /**
     * Named as a report rather than a check, with the longest connection time and its host passed
     * in directly.
     */
    void reportLwpConnOverHeat(long maxConnMills, long duringMills, String host, long statStartMills);

    void checkTraffic(long wifiRxBytes, long wifiTxBytes, long wifiRxPackage, long wifiTxPackage, long mobileRxBytes, long mobileTxBytes, AppStats appStats, TrafficMonitorFeature feature);

    void checkLaunchCount(LaunchMonitorFeature.LaunchSnapshot launchSnapshot);

    void clearLaunchCheckerCache();

    void checkLongTimeThread(long runCount, long duringMills, List<ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry> entries);
}
