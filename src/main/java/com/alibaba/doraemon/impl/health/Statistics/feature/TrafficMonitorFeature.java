package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/**
 * The app's traffic since it went to the background, and the tag of the last traffic the app
 * marked as wanted there (none is marked in this fragment, so the tag stays null).
 */
public class TrafficMonitorFeature extends AbsPowerMonitorFeature {

    private volatile String mLastWhiteTag;
    private long mBgRxBytes;
    private long mBgTxBytes;

    public TrafficMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    private static long bytes(long value) {
        return Math.max(0, value);
    }

    @Override
    public void enterBGStatistics() {
        super.enterBGStatistics();
        mBgRxBytes = bytes(TrafficStats.getUidRxBytes(Process.myUid()));
        mBgTxBytes = bytes(TrafficStats.getUidTxBytes(Process.myUid()));
    }

    public long getBgRxBytes() {
        return bytes(TrafficStats.getUidRxBytes(Process.myUid())) - mBgRxBytes;
    }

    public long getBgTxBytes() {
        return bytes(TrafficStats.getUidTxBytes(Process.myUid())) - mBgTxBytes;
    }

    public String getLastWhiteTag() {
        return mLastWhiteTag;
    }
}
