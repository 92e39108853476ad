/*
 * Stand-in for the AppMonitor SDK (outside code, not served): points are registered with their
 * dimensions and measures; a commit to a registered point is kept in memory (only the registered
 * names) and logged, one to an unknown point is dropped. Counters add up.
 */
package com.alibaba.mtl.appmonitor;

import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppMonitor {

    private static final Map<String, Object[]> POINTS = new HashMap<>();
    private static final List<Map<String, Object>> RECORDS = new ArrayList<>();
    private static final Map<String, Double> COUNTERS = new HashMap<>();

    public static synchronized void register(String module, String point, MeasureSet measures, DimensionSet dimensions) {
        POINTS.put(module + "/" + point, new Object[] {dimensions, measures});
    }

    /** The commits kept so far, each a map of the point ("point") and its registered values. */
    public static synchronized List<Map<String, Object>> records() {
        return new ArrayList<>(RECORDS);
    }

    public static synchronized double counter(String module, String point) {
        Double v = COUNTERS.get(module + "/" + point);
        return v == null ? 0 : v;
    }

    public static class Stat {
        public static void commit(String module, String point, DimensionValueSet dims, MeasureValueSet measures) {
            synchronized (AppMonitor.class) {
                Object[] def = POINTS.get(module + "/" + point);
                if (def == null) {
                    Log.w("AppMonitor", "commit to unregistered point " + module + "/" + point);
                    return;
                }
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("point", module + "/" + point);
                if (dims != null) {
                    for (Map.Entry<String, String> e : dims.getMap().entrySet()) {
                        if (((DimensionSet) def[0]).contains(e.getKey())) {
                            record.put(e.getKey(), e.getValue());
                        }
                    }
                }
                if (measures != null) {
                    for (Map.Entry<String, Double> e : measures.getMap().entrySet()) {
                        if (((MeasureSet) def[1]).contains(e.getKey())) {
                            record.put(e.getKey(), e.getValue());
                        }
                    }
                }
                RECORDS.add(record);
                Log.i("AppMonitor", record.toString());
            }
        }
    }

    public static class Counter {
        public static void commit(String module, String point, double value) {
            synchronized (AppMonitor.class) {
                String key = module + "/" + point;
                Double v = COUNTERS.get(key);
                COUNTERS.put(key, (v == null ? 0 : v) + value);
            }
        }
    }
}
