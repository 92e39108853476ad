/*
 * Compares the wake lock time held against one limit from getMaxTime, which a subclass may
 * override to move all three thresholds together. Over-heat and warn fire at the limit and error
 * at twice it. The alarm text comes from the reporter's wake lock sections.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.WakeLockMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;

/** Partial wake lock time held in a window: over-heat and warn from the limit, error at twice it. */
class WakelockGeneralChecker extends AbstractFeatureChecker<Long> {

    protected long getMaxTime() {
        return PowerMonitorConfig.mWakelockMaxTime;
    }

    @Override
    protected boolean isOverHeat(CheckData<Long> checkData) {
        return checkData.value >= getMaxTime();
    }

    @Override
    protected boolean isWarn(CheckData<Long> checkData) {
        return checkData.value >= getMaxTime();
    }

    @Override
    protected boolean isError(CheckData<Long> checkData) {
        // Example: a limit of 600 warns at 600 and is an error from 1200 on.
        return checkData.value >= 2 * getMaxTime();
    }

    @Override
    protected PowerStatsModel getStatsModel(CheckData<Long> checkData, PowerReporter powerReporter) {
        // Only the WakeLockMonitorFeature sections are dumped, so the alarm holds wake lock data
        // alone.
        return powerReporter.dumpSections(WakeLockMonitorFeature.class);
    }

    @Override
    protected String getAlarmInfo(PowerStatsModel stat) {
        // A null model gives empty alarm text rather than failing.
        return stat != null ? stat.dumpWakelockData() : "";
    }

    @Override
    protected String getRule() {
        return "general";
    }

    @Override
    protected String getType() {
        return WARN_TYPE_WAKELOCK;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_WAKELOCK_GENERAL;
    }
}
