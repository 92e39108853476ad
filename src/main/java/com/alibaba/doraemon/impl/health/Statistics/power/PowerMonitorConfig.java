package com.alibaba.doraemon.impl.health.Statistics.power;

/**
 * The power monitors' limits. The static ones are the over-heat limits of the checkers; the
 * instance ones are the windows and switches of one PowerStatistics.
 */
public class PowerMonitorConfig {

    /** Alarms in a check window. */
    public static int mAlarmMaxCount = 60;
    /** Alarms per hour with the screen off. */
    public static int mAlarmMaxCountScreenOff = 30;
    public static int mAlarmMaxCountScreenOffV2 = 20;
    public static int mBlueToothScanMaxCount = 10;
    public static int mWifiScanMaxCount = 20;
    public static int mMaxLaunchCountPer10Min = 5;
    public static int mMaxLaunchCountPerHour = 10;
    /** Consecutive long-link slots with traffic after the screen went off. */
    public static int mLwpMaxCount = 10;
    public static long mWakelockMaxTime = 10 * 60 * 1000L;
    public static long mWakelockMaxTimeScreenOn = 20 * 60 * 1000L;
    public static long mWakelockMaxTimeScreenOff = 5 * 60 * 1000L;
    public static long mTrafficMaxBytes = 50 * 1024 * 1024L;
    public static long mThreadTimeThreshold = 60 * 1000L;
    public static float mMaxThreadAvgJiffiesRatio = 0.5f;

    public long mAlarmCheckTime = 60 * 60 * 1000L;
    public long mWakelockCheckTime = 60 * 60 * 1000L;
    public long mBlueToothCheckTime = 60 * 60 * 1000L;
    public long mWifiCheckTime = 60 * 60 * 1000L;
    /** How often the windows are checked. */
    public long mCheckInterval = 10 * 60 * 1000L;
    public boolean isEnableRobotWarn = true;
    public boolean isEnableExceptionCheck = true;
    public boolean bEnableDeadLoopCheck = false;
    public boolean bDumpThreadStack = false;
    public boolean bEnableLooperTaskMonitor = false;
    /** Long-link stamps kept before the older half is dropped. */
    public int overHeatCount = 100;
    /** The background loop's slot, in which long-link events count once. */
    public int mLwpBgLooperMills = 60 * 1000;
}
