/*
 * Installs a message-logging printer on the main looper when the config enables it, and adds up
 * per task the uptime between each dispatch line and the finish line after it. Task times are
 * reported only for the main thread.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Printer;

import com.alibaba.doraemon.impl.health.Statistics.feature.utils.TimeBreaker;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the main looper's tasks, by the handler and callback that each dispatch names, while the
 * looper task monitor is on.
 */
public class LooperTaskMonitorFeature extends AbsPowerMonitorFeature {

    private static final String DISPATCH = ">>>>> Dispatching to ";
    private static final String FINISHED = "<<<<< Finished to ";

    private final Map<String, Long> mTaskTimes = new HashMap<>();
    private long mTaskStart;
    private final Printer mPrinter = new Printer() {
        @Override
        public void println(String line) {
            // Only a finish that follows a seen dispatch is timed; a finish with no start
            // recorded, such as one printed just after the printer was installed, is ignored.
            if (line.startsWith(DISPATCH)) {
                mTaskStart = SystemClock.uptimeMillis();
            } else if (line.startsWith(FINISHED) && mTaskStart > 0) {
                // Strips brace-wrapped and @-prefixed hex ids so the same handler and callback
                // from different objects add up under one key.
                String task = line.substring(FINISHED.length()).replaceAll("\\{[0-9a-fA-F]+\\}|@[0-9a-fA-F]+", "");
                synchronized (mTaskTimes) {
                    Long time = mTaskTimes.get(task);
                    mTaskTimes.put(task, (time == null ? 0 : time) + SystemClock.uptimeMillis() - mTaskStart);
                }
                // Reset so a second finish line cannot be timed against the same start.
                mTaskStart = 0;
            }
        }
    };

    public LooperTaskMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    @Override
    public void doStart() {
        super.doStart();
        if (mPowerStatistics.getMonitorConfig().bEnableLooperTaskMonitor) {
            Looper.getMainLooper().setMessageLogging(mPrinter);
        }
    }

    @Override
    public void doStop() {
        super.doStop();
        Looper.getMainLooper().setMessageLogging(null);
    }

    /** The task times of the thread (only the main thread's looper is timed). */
    public TimeBreaker.TimePortions getTaskPortions(int tid, long jiffies) {
        synchronized (mTaskTimes) {
            // On Android the main thread's id equals the process id, so only that tid gets a copy
            // of the times; any other gets an empty set.
            return new TimeBreaker.TimePortions(tid == Process.myPid() ? new HashMap<>(mTaskTimes)
                    : new HashMap<String, Long>());
        }
    }
}
