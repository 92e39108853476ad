package com.alibaba.doraemon.statistics;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;
import java.util.Set;

/** The STATISTICS artifact: points are registered with their dimensions and measures, then committed. */
public interface Statistics {

    void register(String module, String point, DimensionSet dimensions, MeasureSet measures);

    /** As register; the flag asks for each commit to be kept in detail, which every commit here is. */
    void register(String module, String point, DimensionSet dimensions, MeasureSet measures, boolean detail);

    void commit(String module, String point, DimensionValueSet dimensionValues, MeasureValueSet measureValues);

    void commitCountEvent(String module, String point, double value);

    void registerStatEvent(String module, String point, Set<String> dimensions, Set<String> measures);

    void commitStatEvent(String module, String point, Map<String, String> dimensionValues, Map<String, Double> measureValues);
}
