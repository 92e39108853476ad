/*
 * Tracks the start of the current battery run: the first discharging notice stamps it and a
 * charging notice clears it.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/** Stamps the moment the device began to run on battery; none while it charges. */
public class DeviceStatMonitorFeature extends AbsPowerMonitorFeature {

    private volatile TimeBreaker.Stamp mDischargingStamp;

    public DeviceStatMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    @Override
    public void onDevCharging() {
        mDischargingStamp = null;
    }

    public void onDevDischarging() {
        // Later discharging notices keep the first stamp, so the window covers the whole run, not
        // just the time since the last notice.
        if (mDischargingStamp == null) {
            mDischargingStamp = new TimeBreaker.Stamp("dev_discharging");
        }
    }

    public TimeBreaker.Stamp findDischargingStamp() {
        return mDischargingStamp;
    }
}
