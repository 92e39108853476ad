/*
 * Keeps a background stamp in step with the foreground and background notices, which it also
 * passes on to the base class.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

/** Stamps the moment the app went to the background; none while it is in the foreground. */
public class AppStatMonitorFeature extends AbsPowerMonitorFeature {

    /**
     * Null while in the foreground.
     */
    private volatile TimeBreaker.Stamp mBgStamp;

    public AppStatMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    @Override
    public void enterBGStatistics() {
        super.enterBGStatistics();
        // Each move to the background replaces the stamp, so it dates the latest one.
        mBgStamp = new TimeBreaker.Stamp("app_bg");
    }

    @Override
    public void enterFGStatistics() {
        super.enterFGStatistics();
        mBgStamp = null;
    }

    public TimeBreaker.Stamp findBgStamp() {
        return mBgStamp;
    }
}
