/*
 * A scene feature for the app's Bluetooth scans; all its stamp and stack handling comes from
 * SceneMonitorFeature.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/** The app's Bluetooth scans. */
public class BlueToothMonitorFeature extends SceneMonitorFeature {

    public BlueToothMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }
}
