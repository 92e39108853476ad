/*
 * Implements MonitorProvider by forwarding alarms, traces and click records to platform utilities
 * and committing metrics through the Doraemon Statistics artifact. The first time commit sees a
 * given point name in this process, it registers that point under the fixed module "tangle",
 * tracking this in a static map shared by all instances. It then records the dimension and measure
 * values on every call.
 */
package com.alibaba.android.tangle.sdk.platform;

import android.text.TextUtils;

import com.alibaba.android.tangle.sdk.platform.monitor.LogPriority;
import com.alibaba.android.tangle.sdk.platform.monitor.MonitorProvider;
import com.alibaba.android.tangle.sdk.platform.monitor.TraceUtils;
import com.alibaba.android.tangle.sdk.platform.monitor.VipAlarmUtil;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ClickRecorder;
import unnamed.NumberUtils;

public class DefaultMonitorProvider implements MonitorProvider {

    private static final String MONITOR_MODULE = "tangle";

    /**
     * Static, so registration is remembered across instances for the life of the process; keys are
     * the point names passed to commit.
     */
    private static ConcurrentHashMap<String, Boolean> sMonitorPointHasRegister = new ConcurrentHashMap<String, Boolean>();


    @Override
    public void alarm(String name, String content) {
        VipAlarmUtil.alarm(name,"",content);
    }

    @Override
    public void trace(LogPriority priority, String content) {
        TraceUtils.trace(priority,content);
    }

    @Override
    public void recordClick(String name) {
        ClickRecorder.recordClick(name);
    }

    @Override
    public void recordClickWithArgs(String name, HashMap<String, String> args) {
        ClickRecorder.recordClick(name,args);
    }



    @Override
    public void commit(String module, HashMap<String, String> dimensions, HashMap<String, Double> values) {
        if(TextUtils.isEmpty(module)){
            return;
        }
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");

        // The registered layout is fixed by the first call. For example, a first commit for "load"
        // with dimensions {net} and values {cost} registers those keys, and a later call that adds
        // {size} is committed without registering again.
        if(!NumberUtils.valueOrDefault(sMonitorPointHasRegister.get(module),false)) {
            DimensionSet dimensionSet = DimensionSet.create();
            for (String dimensionKey : dimensions.keySet()) {
                dimensionSet.addDimension(dimensionKey);
            }

            MeasureSet measureSet = MeasureSet.create();
            for (String measureName : values.keySet()) {
                measureSet.addMeasure(measureName);
            }
            statistics.register(MONITOR_MODULE, module, dimensionSet, measureSet, true);
            sMonitorPointHasRegister.put(module, true);
        }
        // Values are copied key by key from both maps, so dimensions and values must be non-null
        // because both are iterated without checks.
        DimensionValueSet dimension = DimensionValueSet.create();
        for (String key : dimensions.keySet()) {
            dimension.setValue(key, dimensions.get(key));
        }
        MeasureValueSet measureValueSet = MeasureValueSet.create();
        for (String measureName : values.keySet()) {
            measureValueSet.setValue(measureName, values.get(measureName));
        }
        statistics.commit(MONITOR_MODULE, module, dimension, measureValueSet);


    }

}
