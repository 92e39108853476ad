/*
 * Judges a window's Wi-Fi scan count at three levels, each reached when the count meets or passes
 * its limit: over-heat by the monitor config, warn and error by the robot config's thresholds. For
 * a report it dumps the Wi-Fi feature's stats and takes the last scan stack from them.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.feature.WifiMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;

/** Wi-Fi scans in a window against the monitor's and the robot's limits. */
class WifiGeneralChecker extends AbstractFeatureChecker<Integer> {

    @Override
    protected boolean isOverHeat(CheckData<Integer> checkData) {
        // With a limit of 10, a count of 10 already counts as over-heat.
        return checkData.value >= PowerMonitorConfig.mWifiScanMaxCount;
    }

    @Override
    protected boolean isWarn(CheckData<Integer> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getWarnThreshold().mWifiScanMaxCount;
    }

    @Override
    protected boolean isError(CheckData<Integer> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getErrorThreshold().mWifiScanMaxCount;
    }

    @Override
    protected PowerStatsModel getStatsModel(CheckData<Integer> checkData, PowerReporter powerReporter) {
        return powerReporter.dumpSections(WifiMonitorFeature.class);
    }

    @Override
    protected String getStack(PowerStatsModel stat) {
        // A missing stats model gives an empty stack rather than null.
        return stat != null ? stat.wifiLastStack : "";
    }

    @Override
    protected String getType() {
        return WARN_TYPE_WIFI;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_WIFI_GENERAL;
    }
}
