/*
 * Snapshots are built from typed entries (a number, or a map of named entries), and a Delta pairs
 * a begin and an end snapshot with their difference. The differs give the global difference of
 * number entries and of maps of integer counts.
 */
package com.alibaba.doraemon.impl.health.Statistics.feature;

import java.util.HashMap;
import java.util.Map;

/** A power monitor feature, and the snapshots of its counters that can be compared. */
public interface MonitorFeature {

    /**
     * T is the concrete snapshot type, so diff takes and yields that same type.
     */
    abstract class Snapshot<T extends Snapshot<T>> {

        /** The change from the given snapshot to this one. */
        public abstract Delta<T> diff(T other);

        public abstract static class Entry<E> {

            public static class DigitEntry<V extends Number> extends Entry<V> {
                private final V value;

                DigitEntry(V value) {
                    this.value = value;
                }

                public static <V extends Number> DigitEntry<V> of(V value) {
                    return new DigitEntry<>(value);
                }

                public V get() {
                    return value;
                }
            }

            public static class MapEntry<E extends Entry<?>> extends Entry<Map<String, E>> {
                private final Map<String, E> map;

                MapEntry(Map<String, E> map) {
                    this.map = map;
                }

                public static MapEntry<DigitEntry<Integer>> ofDigits(Map<String, Integer> counts) {
                    // Wraps each count into a new map, so the entry does not share the given map.
                    Map<String, DigitEntry<Integer>> map = new HashMap<>();
                    for (Map.Entry<String, Integer> e : counts.entrySet()) {
                        map.put(e.getKey(), DigitEntry.of(e.getValue()));
                    }
                    return new MapEntry<>(map);
                }

                public static <E extends Entry<?>> MapEntry<E> ofEmpty() {
                    return new MapEntry<>(new HashMap<String, E>());
                }

                public Map<String, E> getMap() {
                    return map;
                }
            }
        }

        /** The begin and end snapshots and their difference, computed once. */
        public abstract static class Delta<T> {
            public final T bgn;
            public final T end;
            public final T dlt;

            public Delta(T bgn, T end) {
                this.bgn = bgn;
                this.end = end;
                // Runs in this constructor after bgn and end are set, so computeDelta may read
                // them, but fields a subclass sets in its own constructor are not yet assigned.
                this.dlt = computeDelta();
            }

            protected abstract T computeDelta();
        }

        public interface Differ {

            class DigitDiffer {
                @SuppressWarnings("unchecked")
                public static <V extends Number> Entry.DigitEntry<V> globalDiff(Entry.DigitEntry<V> bgn, Entry.DigitEntry<V> end) {
                    Number b = bgn.get();
                    Number e = end.get();
                    // The end value's type picks the arithmetic: Integer ends subtract as ints,
                    // all others as longs, e.g. 5L to 12L gives 7L.
                    Number d = e instanceof Integer ? (Number) (e.intValue() - b.intValue()) : (Number) (e.longValue() - b.longValue());
                    return Entry.DigitEntry.of((V) d);
                }
            }

            class MapDiffer {
                public static Entry.MapEntry<Entry.DigitEntry<Integer>> globalDiff(
                        Entry.MapEntry<Entry.DigitEntry<Integer>> bgn, Entry.MapEntry<Entry.DigitEntry<Integer>> end) {
                    Map<String, Integer> counts = new HashMap<>();
                    // Only keys in end appear; a key missing from bgn counts from 0 and one only
                    // in bgn is dropped, so bgn {cold:2} and end {cold:5, warm:1} give {cold:3,
                    // warm:1}.
                    for (Map.Entry<String, Entry.DigitEntry<Integer>> e : end.getMap().entrySet()) {
                        Entry.DigitEntry<Integer> before = bgn.getMap().get(e.getKey());
                        counts.put(e.getKey(), e.getValue().get() - (before == null ? 0 : before.get()));
                    }
                    return Entry.MapEntry.ofDigits(counts);
                }
            }
        }
    }
}
