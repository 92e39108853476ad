/*
 * Persists each launch as a "time:type" record joined by ';' in shared preferences, trimming
 * records older than an hour on every launch. From the records still in the window it builds a
 * snapshot of their count, per-type counts, the oldest time and the span since it. Both methods
 * are synchronized, so within one instance a read and rewrite of the string cannot interleave.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the app's own launches (process starts) by type over the last hour, kept in the
 * "power_launch" preferences as "time:type" entries so that they outlive the process.
 */
public class LaunchMonitorFeature extends AbsPowerMonitorFeature {

    /**
     * One hour in milliseconds; a record exactly that old is already outside.
     */
    private static final long WINDOW_MILLS = 60 * 60 * 1000L;
    private static final String KEY_LAUNCHES = "launches";

    public LaunchMonitorFeature(PowerStatistics powerStatistics, Context context) {
        super(powerStatistics, context);
    }

    /** The launches within the window. */
    public static class LaunchSnapshot {
        public Snapshot.Entry.DigitEntry<Long> statsStartTime;
        public Snapshot.Entry.DigitEntry<Long> statsDuringMills;
        public Snapshot.Entry.DigitEntry<Integer> count;
        public Snapshot.Entry.MapEntry<Snapshot.Entry.DigitEntry<Integer>> typeCount;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences("power_launch", Context.MODE_PRIVATE);
    }

    /** Records one launch of that type now and forgets those older than the window. */
    public synchronized void onLaunch(String type) {
        long now = System.currentTimeMillis();
        StringBuilder kept = new StringBuilder();
        // An empty preference splits into one empty piece, which has no colon and is skipped.
        for (String entry : prefs().getString(KEY_LAUNCHES, "").split(";")) {
            int colon = entry.indexOf(':');
            if (colon > 0 && now - Long.parseLong(entry.substring(0, colon)) < WINDOW_MILLS) {
                kept.append(entry).append(';');
            }
        }
        // The new record goes last with no trailing ';', which the split tolerates.
        kept.append(now).append(':').append(type);
        prefs().edit().putString(KEY_LAUNCHES, kept.toString()).apply();
    }

    public synchronized LaunchSnapshot currentSnapshot() {
        long now = System.currentTimeMillis();
        long start = now;
        int count = 0;
        Map<String, Integer> types = new HashMap<>();
        for (String entry : prefs().getString(KEY_LAUNCHES, "").split(";")) {
            int colon = entry.indexOf(':');
            long time = colon > 0 ? Long.parseLong(entry.substring(0, colon)) : 0;
            if (colon > 0 && now - time < WINDOW_MILLS) {
                // With no record in the window, start stays now, so the span and both counts are
                // 0; records at now-1800000 and now-600000 give start now-1800000 and a span of
                // 1800000 ms.
                start = Math.min(start, time);
                count++;
                String type = entry.substring(colon + 1);
                types.put(type, types.containsKey(type) ? types.get(type) + 1 : 1);
            }
        }
        LaunchSnapshot snapshot = new LaunchSnapshot();
        snapshot.statsStartTime = Snapshot.Entry.DigitEntry.of(start);
        snapshot.statsDuringMills = Snapshot.Entry.DigitEntry.of(now - start);
        snapshot.count = Snapshot.Entry.DigitEntry.of(count);
        snapshot.typeCount = Snapshot.Entry.MapEntry.ofDigits(types);
        return snapshot;
    }
}
