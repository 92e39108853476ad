/*
 * A mutable set of public fields for one statistics window. It holds identity (background id,
 * process, duration), wake lock, alarm, Wi-Fi and Bluetooth, traffic, long-link, app and device
 * ratio, launch and thread figures. Producers such as PowerReporter fill only the fields of one
 * feature and leave the rest at their defaults: 0, null or an empty list. The write methods set
 * related fields together, and the dump methods render one group as a short text line.
 */
package com.alibaba.doraemon.impl.health.Statistics.stats;

import java.util.ArrayList;
import java.util.List;

/** The power statistics of one window, as the reporter dumps them and HealthPowerStats uploads them. */
public class PowerStatsModel {

    /**
     * Static and mutable, so a change here applies to every model.
     */
    public static String version = "1";

    /**
     * In a foreground dump this is false and bgId is "".
     */
    public boolean isBg;
    public String bgId;
    public String procName;
    public long duringMills;
    public int threadNum;
    public long procTotalJiffies;

    public long totalWakeLockTime;
    public int totalWakeLockCount;
    /**
     * The lists start empty so the dump loops can run on a fresh model.
     */
    public List<WakelockStat> wakelockTimeStatList = new ArrayList<>();
    public List<WakelockStat> wakelockCountStatList = new ArrayList<>();
    public List<WakelockStat> workingWakelockTimeStatList = new ArrayList<>();

    public int totalAlarmCount;
    public int totalAlarmTraceCount;
    public int totalAlarmWakeCount;
    public List<AlarmStat> alarmStatList = new ArrayList<>();

    public int wifiScanCount;
    public int wifiQueryCount;
    public String wifiLastStack;
    public int bluetoothRegsCount;
    public int bluetoothScanCount;
    public int bluetoothDiscCount;
    public String bluetoothLastStack;
    public int locationScanCount;

    public long wifiRxBytes;
    public long wifiTxBytes;
    public long mobileRxBytes;
    public long mobileTxBytes;
    public String trafficWhiteTag;

    public long totalRpcCounts;
    public long totalPushCounts;
    public long maxContinuesNetCounts;
    public long totalHttpCounts;
    public List<NetEventStat> netEventStatList = new ArrayList<>();

    public double appFgRatio;
    public double appBgRatio;
    public double appFgSrvRatio;
    public double devChargingRatio;
    public double devUnChargingRatio;
    public double devScreenOffRatio;
    public double devLowEnergyRatio;

    public long launchStatStartTime;
    public long launchStatMills;
    public int launchCounts;
    public List<LaunchTypeStat> launchTypeStatList = new ArrayList<>();

    public List<ThreadJiffiesStat> threadJiffiesStatList = new ArrayList<>();

    public static class AlarmStat {
        public String alarmStack;
        public int alarmCount;
    }

    public static class WakelockStat {
        public String wakelockStack;
        public String wakelockTag;
        public long wakelockTime;
        public int wakelockCount;
    }

    public static class LaunchTypeStat {
        public final String launchType;
        public final int count;

        /**
         * count is unboxed here, so a null Integer throws NullPointerException.
         */
        public LaunchTypeStat(String launchType, Integer count) {
            this.launchType = launchType;
            this.count = count;
        }
    }

    public static class NetEventStat {
        public String event;
        public int count;
    }

    public static class ThreadJiffiesStat {
        public String threadName;
        public long threadTotalJiffies;
    }

    public void writeStatsId(String bgId, long duringMills, boolean isBg) {
        this.bgId = bgId;
        this.duringMills = duringMills;
        this.isBg = isBg;
    }

    public void writeTrafficStats(long wifiRx, long wifiTx, long mobileRx, long mobileTx, String whiteTag) {
        this.wifiRxBytes = wifiRx;
        this.wifiTxBytes = wifiTx;
        this.mobileRxBytes = mobileRx;
        this.mobileTxBytes = mobileTx;
        this.trafficWhiteTag = whiteTag;
    }

    public void writeLaunchStats(long startTime, long during, int count) {
        this.launchStatStartTime = startTime;
        this.launchStatMills = during;
        this.launchCounts = count;
    }

    public void writeLaunchTypeList(List<LaunchTypeStat> list) {
        // The caller's list is stored by reference, not copied. A null list makes dumpLaunchData
        // throw.
        this.launchTypeStatList = list;
    }

    public String dumpAlarmData() {
        // For example, totalAlarmCount 3 with one stat "s" counted 2 gives "alarms=3, s x2".
        StringBuilder sb = new StringBuilder("alarms=").append(totalAlarmCount);
        for (AlarmStat stat : alarmStatList) {
            sb.append(", ").append(stat.alarmStack).append(" x").append(stat.alarmCount);
        }
        return sb.toString();
    }

    public String dumpBluetoothData() {
        // A stack that was never set is printed as "null".
        return "btScans=" + bluetoothScanCount + ", btRegs=" + bluetoothRegsCount + ", btDisc=" + bluetoothDiscCount
                + ", lastStack=" + bluetoothLastStack;
    }

    public String dumpWakelockData() {
        return "wakelockTime=" + totalWakeLockTime + ", wakelockCount=" + totalWakeLockCount;
    }

    public String dumpLaunchData() {
        // For example, 4 launches over 600000 ms, all of type "process", give "launches=4 in
        // 600000ms, process x4".
        StringBuilder sb = new StringBuilder("launches=").append(launchCounts).append(" in ")
                .append(launchStatMills).append("ms");
        for (LaunchTypeStat stat : launchTypeStatList) {
            sb.append(", ").append(stat.launchType).append(" x").append(stat.count);
        }
        return sb.toString();
    }

    public String dumpLwpData() {
        // The four long-link counters come first, then one ", event xN" part for each NetEventStat
        // in list order.
        StringBuilder sb = new StringBuilder("rpc=").append(totalRpcCounts).append(", push=").append(totalPushCounts)
                .append(", http=").append(totalHttpCounts).append(", maxContinues=").append(maxContinuesNetCounts);
        for (NetEventStat stat : netEventStatList) {
            sb.append(", ").append(stat.event).append(" x").append(stat.count);
        }
        return sb.toString();
    }
}
