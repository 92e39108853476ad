package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stamps of the app's partial wake locks taken and released, newest first. The
 * PowerManager hook that feeds it lies outside this fragment, so its list stays empty here.
 */
public class WakeLockMonitorFeature extends AbsPowerMonitorFeature {

    private final List<TimeBreaker.Stamp> mPartialLockStamps = new ArrayList<>();

    public WakeLockMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    public synchronized List<TimeBreaker.Stamp> getPartialLockSceneStampList() {
        return new ArrayList<>(mPartialLockStamps);
    }
}
