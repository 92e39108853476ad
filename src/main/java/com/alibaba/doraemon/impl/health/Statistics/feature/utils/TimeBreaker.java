package com.alibaba.doraemon.impl.health.Statistics.feature.utils;

import android.os.SystemClock;

import java.util.List;

/**
 * Scene stamps and the windows they form. A stamp list holds the newest stamp first; each stamp
 * names the scene (state) that began at its time.
 */
public class TimeBreaker {

    public static class Stamp {
        public final String key;
        /** elapsedRealtime of the stamp. */
        public final long statMillis;
        /** uptimeMillis of the stamp. */
        public final long upTime;

        public Stamp(String key) {
            this.key = key;
            this.statMillis = SystemClock.elapsedRealtime();
            this.upTime = SystemClock.uptimeMillis();
        }

        /** The latest of the two stamps and the limit: the window in which both states hold. */
        public static long getMinimumWindowStartTime(Stamp a, Stamp b, long limit) {
            return Math.max(Math.max(a.statMillis, b.statMillis), limit);
        }

        public static long getMinimumWindowStartUpTime(Stamp a, Stamp b, long limit) {
            return Math.max(Math.max(a.upTime, b.upTime), limit);
        }
    }

    /** How many stamps of the scene fall at or after start (elapsedRealtime). */
    public static int configureCount(String key, List<Stamp> stamps, long start) {
        int count = 0;
        for (Stamp stamp : stamps) {
            if (stamp.statMillis < start) {
                break;
            }
            if (key.equals(stamp.key)) {
                count++;
            }
        }
        return count;
    }

    /** How long (uptime) the scene held since start: each of its stamps lasts until the next newer one. */
    public static long configureTime(String key, List<Stamp> stamps, long start) {
        long total = 0;
        long until = SystemClock.uptimeMillis();
        for (Stamp stamp : stamps) {
            if (key.equals(stamp.key)) {
                total += until - Math.max(stamp.upTime, start);
            }
            if (stamp.upTime <= start) {
                break;
            }
            until = stamp.upTime;
        }
        return total;
    }

    /** Drops the older half of a list that grew long. */
    public static void gcList(List<Stamp> stamps) {
        stamps.subList(stamps.size() / 2, stamps.size()).clear();
    }

    /** The time that a thread's tasks took, by task. */
    public static class TimePortions {
        private final java.util.Map<String, Long> mPortions;

        public TimePortions(java.util.Map<String, Long> portions) {
            mPortions = portions;
        }

        public boolean isValid() {
            return !mPortions.isEmpty();
        }

        /** The task that took the most time, with its share of the whole. */
        public String top1() {
            String top = null;
            long total = 0;
            for (java.util.Map.Entry<String, Long> entry : mPortions.entrySet()) {
                total += entry.getValue();
                if (top == null || entry.getValue() > mPortions.get(top)) {
                    top = entry.getKey();
                }
            }
            return top == null ? "" : String.format("%s %.1f%%", top, total == 0 ? 0f : 100f * mPortions.get(top) / total);
        }
    }
}
