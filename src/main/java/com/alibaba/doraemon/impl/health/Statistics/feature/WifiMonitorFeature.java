/*
 * A scene feature for the app's Wi-Fi scans; all its stamp and stack handling comes from
 * SceneMonitorFeature.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/** The app's Wi-Fi scans. */
public class WifiMonitorFeature extends SceneMonitorFeature {

    public WifiMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }
}
