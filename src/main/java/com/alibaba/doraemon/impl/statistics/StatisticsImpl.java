/*
 * Each method passes straight through to AppMonitor's register, Stat or Counter calls. The
 * set-based forms first build AppMonitor's dimension and measure sets from plain names and maps.
 */
package com.alibaba.doraemon.impl.statistics;

import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;
import java.util.Set;

/** The STATISTICS artifact, handing each point and commit to AppMonitor. */
public class StatisticsImpl implements Statistics {

    @Override
    public void register(String module, String point, DimensionSet dimensions, MeasureSet measures) {
        // AppMonitor.register takes the measures before the dimensions, hence the swapped order.
        AppMonitor.register(module, point, measures, dimensions);
    }

    @Override
    public void register(String module, String point, DimensionSet dimensions, MeasureSet measures, boolean detail) {
        // The detail flag is not passed on.
        register(module, point, dimensions, measures);
    }

    @Override
    public void commit(String module, String point, DimensionValueSet dimensionValues, MeasureValueSet measureValues) {
        AppMonitor.Stat.commit(module, point, dimensionValues, measureValues);
    }

    @Override
    public void commitCountEvent(String module, String point, double value) {
        AppMonitor.Counter.commit(module, point, value);
    }

    @Override
    public void registerStatEvent(String module, String point, Set<String> dimensions, Set<String> measures) {
        DimensionSet dims = DimensionSet.create();
        // Each name becomes one dimension, and each measure name below becomes one measure; both
        // sets are iterated, so neither may be null.
        for (String d : dimensions) {
            dims.addDimension(d);
        }
        MeasureSet ms = MeasureSet.create();
        for (String m : measures) {
            ms.addMeasure(m);
        }
        register(module, point, dims, ms);
    }

    @Override
    public void commitStatEvent(String module, String point, Map<String, String> dimensionValues,
            Map<String, Double> measureValues) {
        MeasureValueSet values = MeasureValueSet.create();
        // Each measure value is set by name, and the dimension values go over as one map through
        // setMap.
        for (Map.Entry<String, Double> e : measureValues.entrySet()) {
            values.setValue(e.getKey(), e.getValue());
        }
        commit(module, point, DimensionValueSet.create().setMap(dimensionValues), values);
    }
}
