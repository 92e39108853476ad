/*
 * General alarm checker: the overheat threshold comes from PowerMonitorConfig and the warn and
 * error thresholds from PowerRobotConfig. The counts are left unscaled because getValPerHour keeps
 * the base identity. Example: stampCount 50 and reporterCount 40 against threshold 45 fails,
 * because reporterCount is below 45.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;

// 普通告警：命中次数与统计总数都达到阈值才判定
class AlarmGeneralChecker extends AlarmBaseChecker {
    @Override
    protected boolean isOverHeat(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerMonitorConfig.mAlarmMaxCount;
        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected boolean isWarn(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerRobotConfig.getInstance().getWarnThreshold().mAlarmMaxCount;

        // handle sets the stack before calling this, so a stack containing a whitelist entry
        // switches to the whitelist warn threshold; the overheat test runs earlier and never uses
        // the whitelist.
        if(isInWhiteList(checkData.stack)) {
            threshold = PowerRobotConfig.getInstance().getWhiteListWarnThreshold().mAlarmMaxCount;
        }

        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected boolean isError(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerRobotConfig.getInstance().getErrorThreshold().mAlarmMaxCount;

        if(isInWhiteList(checkData.stack)) {
            threshold = PowerRobotConfig.getInstance().getWhitelistErrorThreshold().mAlarmMaxCount;
        }

        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_ALARM_GENERAL;
    }
}
