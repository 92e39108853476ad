package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The CPU time (jiffies) of the app's threads since the app went to the background: the task
 * stats of the process are taken then and at each check.
 */
public class ThreadMonitorFeature extends AbsPowerMonitorFeature {

    /** The jiffies of one CPU kept busy for a minute: the task stats count 100 a second. */
    public static final long JIFFIES_PER_MINUTE = 100 * 60;

    private volatile JiffiesSnapshot mBgSnapshot;

    public ThreadMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    @Override
    public void enterBGStatistics() {
        super.enterBGStatistics();
        mBgSnapshot = JiffiesSnapshot.current();
    }

    @Override
    public void enterFGStatistics() {
        super.enterFGStatistics();
        mBgSnapshot = null;
    }

    /** Each thread's jiffies since the app went to the background; null in the foreground. */
    public List<JiffiesSnapshot.ThreadJiffiesEntry> getBgThreadJiffies() {
        JiffiesSnapshot bgn = mBgSnapshot;
        return bgn == null ? null : JiffiesSnapshot.current().diff(bgn);
    }

    public static class JiffiesSnapshot {

        private final Map<Integer, ThreadJiffiesEntry> mThreads = new HashMap<>();

        /**
         * Reads /proc/self/task/<tid>/stat: the name in parentheses, then the state and, as the
         * 14th and 15th fields, the user and system jiffies. A thread that ended meanwhile is left
         * out.
         */
        public static JiffiesSnapshot current() {
            JiffiesSnapshot snapshot = new JiffiesSnapshot();
            File[] tasks = new File("/proc/self/task").listFiles();
            for (File task : tasks == null ? new File[0] : tasks) {
                try {
                    String stat = new String(Files.readAllBytes(new File(task, "stat").toPath()));
                    int close = stat.lastIndexOf(')');
                    String[] fields = stat.substring(close + 2).split(" ");
                    ThreadJiffiesEntry entry = new ThreadJiffiesEntry(stat.substring(stat.indexOf('(') + 1, close),
                            Integer.parseInt(task.getName()), Long.parseLong(fields[11]) + Long.parseLong(fields[12]));
                    entry.stat = fields[0];
                    snapshot.mThreads.put(entry.tid, entry);
                } catch (IOException | RuntimeException e) {
                    // The thread ended while the stats were read.
                }
            }
            return snapshot;
        }

        /** The jiffies each thread of this snapshot took since the given one. */
        public List<ThreadJiffiesEntry> diff(JiffiesSnapshot bgn) {
            List<ThreadJiffiesEntry> entries = new ArrayList<>();
            for (ThreadJiffiesEntry end : mThreads.values()) {
                ThreadJiffiesEntry before = bgn.mThreads.get(end.tid);
                ThreadJiffiesEntry entry = new ThreadJiffiesEntry(end.name, end.tid,
                        end.jiffies - (before == null ? 0 : before.jiffies));
                entry.stat = end.stat;
                entry.isNewAdded = before == null;
                entries.add(entry);
            }
            return entries;
        }

        /** One thread's jiffies in a window. */
        public static class ThreadJiffiesEntry {
            public final String name;
            public final int tid;
            public final long jiffies;
            public String stat;
            public boolean isNewAdded;

            public ThreadJiffiesEntry(String name, int tid, long jiffies) {
                this.name = name;
                this.tid = tid;
                this.jiffies = jiffies;
            }

            public long get() {
                return jiffies;
            }
        }
    }
}
