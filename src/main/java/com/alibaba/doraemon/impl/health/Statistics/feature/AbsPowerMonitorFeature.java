package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/**
 * A feature that PowerStatistics starts and stops and tells of the app going to the foreground or
 * the background and of the device's charging and screen.
 */
public abstract class AbsPowerMonitorFeature implements MonitorFeature {

    protected final PowerStatistics mPowerStatistics;
    protected final Context mContext;
    protected volatile boolean mIsForeground = true;
    private volatile boolean mStarted;

    protected AbsPowerMonitorFeature(PowerStatistics powerStatistics, Context context) {
        mPowerStatistics = powerStatistics;
        mContext = context;
    }

    public boolean isStart() {
        return mStarted;
    }

    public void doStart() {
        mStarted = true;
    }

    public void doStop() {
        mStarted = false;
    }

    public void enterFGStatistics() {
        mIsForeground = true;
    }

    public void enterBGStatistics() {
        mIsForeground = false;
    }

    public void onDevCharging() {
    }

    public void onDevScreenOn() {
    }

    public void onDevScreenOff() {
    }
}
