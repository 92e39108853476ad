package com.alibaba.doraemon.impl.health.Statistics.feature;

/** The CPU time (jiffies) of the app's threads. */
public class ThreadMonitorFeature {

    public static class JiffiesSnapshot {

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
