/*
 * Turns each thread's jiffies into a ratio against the window length times the check loops, and
 * compares the largest ratio with PowerMonitorConfig.mMaxThreadAvgJiffiesRatio. Over-heat and warn
 * need both the window-length threshold and the ratio, while error needs only twice the ratio. The
 * alarm text lists every thread at or past the ratio.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;

import java.util.List;

/** A thread that kept the CPU busy: its jiffies per check loop against the monitor's ratio. */
class ThreadHwChecker extends AbstractFeatureChecker<ThreadHwChecker.ProcCheckData> {

    static class ProcCheckData {
        final long timeDuring;
        final List<ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry> entries;
        final long checkLoops;

        ProcCheckData(long timeDuring, List<ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry> entries, long checkLoops) {
            this.timeDuring = timeDuring;
            this.entries = entries;
            this.checkLoops = checkLoops;
        }
    }

    /**
     * Example: timeDuring 60 and checkLoops 5 give 300, so a thread with 150 jiffies has ratio
     * 0.5; Math.max(1, …) keeps a zero window from dividing by zero.
     */
    private static float ratio(ProcCheckData data, ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry entry) {
        return entry.get() / (float) Math.max(1, data.timeDuring * data.checkLoops);
    }

    /**
     * With no entries the maximum stays 0.
     */
    private static float maxRatio(ProcCheckData data) {
        float max = 0;
        for (ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry entry : data.entries) {
            max = Math.max(max, ratio(data, entry));
        }
        return max;
    }

    /** The threads past the ratio, as name(tid) and their jiffies. */
    @Override
    protected String getAlarmValue(ProcCheckData data) {
        StringBuilder value = new StringBuilder();
        for (ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry entry : data.entries) {
            if (ratio(data, entry) >= PowerMonitorConfig.mMaxThreadAvgJiffiesRatio) {
                // Each listed thread takes one line: name(tid), a tab, then its jiffies.
                value.append(entry.name).append('(').append(entry.tid).append(")\t").append(entry.get()).append('\n');
            }
        }
        return value.toString();
    }

    @Override
    protected boolean isOverHeat(CheckData<ProcCheckData> checkData) {
        return checkData.duringMills >= PowerMonitorConfig.mThreadTimeThreshold
                && maxRatio(checkData.value) >= PowerMonitorConfig.mMaxThreadAvgJiffiesRatio;
    }

    @Override
    protected boolean isWarn(CheckData<ProcCheckData> checkData) {
        return isOverHeat(checkData);
    }

    /**
     * Error does not check the window length, so a short window with a ratio of twice the limit
     * still counts as an error.
     */
    @Override
    protected boolean isError(CheckData<ProcCheckData> checkData) {
        return maxRatio(checkData.value) >= 2 * PowerMonitorConfig.mMaxThreadAvgJiffiesRatio;
    }

    @Override
    protected String getType() {
        return WARN_TYPE_THREAD;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_THREAD_HW;
    }
}
