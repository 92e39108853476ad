package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;

/**
 * Bytes sent and received while the app is in the background on battery. Traffic that the app
 * tagged as wanted (not background by the tag) is not warned of.
 */
class TrafficGeneralChecker extends AbstractFeatureChecker<Long> {

    @Override
    protected boolean skipWarn(CheckData<Long> checkData) {
        return checkData.isAppBackgroundCompat != null && !checkData.isAppBackgroundCompat;
    }

    @Override
    protected boolean isOverHeat(CheckData<Long> checkData) {
        return checkData.value >= PowerMonitorConfig.mTrafficMaxBytes;
    }

    @Override
    protected boolean isWarn(CheckData<Long> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getWarnThreshold().mTrafficMaxBytes;
    }

    @Override
    protected boolean isError(CheckData<Long> checkData) {
        return checkData.value >= PowerRobotConfig.getInstance().getErrorThreshold().mTrafficMaxBytes;
    }

    @Override
    protected String getType() {
        return WARN_TYPE_TRAFFIC;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_TRAFFIC_GENERAL;
    }
}
