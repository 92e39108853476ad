/*
 * Holds one shared set of four Threshold objects. Each is the monitor's static limits multiplied
 * by a fixed factor: warn 1, error 2, white-listed warn 2, white-listed error 4. The values are
 * copied once, when the singleton is built at class initialisation. Later changes to
 * PowerMonitorConfig's static fields therefore do not reach these thresholds.
 */
package com.alibaba.doraemon.impl.health.Statistics.power;

/**
 * The limits at which an over-heat is sent to the warning robot: warn, error, and the higher
 * ones for stacks on a checker's white list.
 */
public class PowerRobotConfig {

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final PowerRobotConfig INSTANCE = new PowerRobotConfig();

    private final Threshold mWarn = new Threshold(1);
    private final Threshold mError = new Threshold(2);
    private final Threshold mWhiteListWarn = new Threshold(2);
    private final Threshold mWhiteListError = new Threshold(4);

    /** The monitor's over-heat limits times a factor. */
    public static class Threshold {
        public int mAlarmMaxCount;
        public int mAlarmMaxCountScreenOff;
        public int mBlueToothScanMaxCount;
        public int mWifiScanMaxCount;
        public int mMaxLaunchCountPer10Min;
        public int mMaxLaunchCountPerHour;
        public int mLwpMaxCount;
        public long mTrafficMaxBytes;

        Threshold(int factor) {
            // For example, the default alarm limit of 60 becomes 60 for warn, 120 for error and
            // 240 for white-listed error.
            mAlarmMaxCount = PowerMonitorConfig.mAlarmMaxCount * factor;
            mAlarmMaxCountScreenOff = PowerMonitorConfig.mAlarmMaxCountScreenOff * factor;
            mBlueToothScanMaxCount = PowerMonitorConfig.mBlueToothScanMaxCount * factor;
            mWifiScanMaxCount = PowerMonitorConfig.mWifiScanMaxCount * factor;
            mMaxLaunchCountPer10Min = PowerMonitorConfig.mMaxLaunchCountPer10Min * factor;
            mMaxLaunchCountPerHour = PowerMonitorConfig.mMaxLaunchCountPerHour * factor;
            mLwpMaxCount = PowerMonitorConfig.mLwpMaxCount * factor;
            // Kept as long: 50 MiB times 4 gives 200 MiB for the white-listed error limit.
            mTrafficMaxBytes = PowerMonitorConfig.mTrafficMaxBytes * factor;
        }
    }

    public static PowerRobotConfig getInstance() {
        return INSTANCE;
    }

    public Threshold getWarnThreshold() {
        return mWarn;
    }

    public Threshold getErrorThreshold() {
        return mError;
    }

    public Threshold getWhiteListWarnThreshold() {
        return mWhiteListWarn;
    }

    public Threshold getWhitelistErrorThreshold() {
        return mWhiteListError;
    }
}
