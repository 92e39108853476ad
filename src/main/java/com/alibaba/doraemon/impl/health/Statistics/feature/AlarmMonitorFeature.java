/*
 * A scene feature for the app's alarms; all its stamp and stack handling comes from
 * SceneMonitorFeature.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/** The app's alarms. */
public class AlarmMonitorFeature extends SceneMonitorFeature {

    public AlarmMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }
}
