package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene stamps of the app's calls to a system service (newest first) and the stack of
 * the last one. The system-service hooks that feed it lie outside this fragment, so its list
 * stays empty here.
 */
public abstract class SceneMonitorFeature extends AbsPowerMonitorFeature {

    private final List<TimeBreaker.Stamp> mSceneStamps = new ArrayList<>();
    private final Tracing mTracing = new Tracing();

    protected SceneMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    public synchronized List<TimeBreaker.Stamp> getSceneStampList() {
        return new ArrayList<>(mSceneStamps);
    }

    public Tracing getTracing() {
        return mTracing;
    }

    /** The stack of the last recorded call. */
    public static class Tracing {
        volatile String lastStack;

        public String getLastStack() {
            return lastStack;
        }
    }
}
