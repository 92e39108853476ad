/*
 * Holds an app state and a device state fixed at construction, plus a charging ratio that callers
 * fill in later.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature.utils;

/** The app's and the device's state over a window. */
public class AppStats {

    public static final int DEV_STAT_CHARGING = 1;
    public static final int APP_STAT_BACKGROUND = 2;

    private final int mAppStat;
    private final int mDevStat;
    /**
     * Public and mutable, unlike the two states.
     */
    public double devChargingRatio;

    public AppStats(int appStat, int devStat) {
        mAppStat = appStat;
        mDevStat = devStat;
    }

    public int getAppStat() {
        return mAppStat;
    }

    public int getDevStat() {
        return mDevStat;
    }
}
