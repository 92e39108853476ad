/*
 * Screen-off alarm checker under the "hw" rule. It applies the same both-count tests as the
 * general checker, but against the ScreenOff thresholds of PowerMonitorConfig and
 * PowerRobotConfig. It overrides getValPerHour, so handle compares hourly rates instead of raw
 * counts for windows longer than an hour.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerRobotConfig;

// 熄屏 Alarm 统计，超过一小时时平均到每小时
class AlarmHwChecker extends AlarmBaseChecker {
    @Override
    protected boolean isOverHeat(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerMonitorConfig.mAlarmMaxCountScreenOff;
        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected boolean isWarn(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerRobotConfig.getInstance().getWarnThreshold().mAlarmMaxCountScreenOff;

        if (isInWhiteList(checkData.stack)) {
            threshold = PowerRobotConfig.getInstance().getWhiteListWarnThreshold().mAlarmMaxCountScreenOff;
        }

        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected boolean isError(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerRobotConfig.getInstance().getErrorThreshold().mAlarmMaxCountScreenOff;

        if (isInWhiteList(checkData.stack)) {
            threshold = PowerRobotConfig.getInstance().getWhitelistErrorThreshold().mAlarmMaxCountScreenOff;
        }

        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected float getValPerHour(Integer value, long mills) {
        float finalVal = value;

        // Only windows longer than one hour are scaled. For example, 30 hits over 7,200,000 ms
        // give 2.0 hours and 15.0 per hour, and 25 hits over 5,400,000 ms give 16.67, truncated to
        // 16 by handle. A 30-minute window keeps its raw count rather than being scaled up.
        if (mills > 3600000) {
            float hourValue = mills / 3600000.0f;

            if (hourValue != 0) finalVal = value / (mills / 3600000.0f);
        }


        return finalVal;
    }

    @Override
    protected String getAlarmValue(AlarmCheckData checkData) {
        // The number shown is the hourly rate when the window exceeded one hour, not the raw
        // count.
        return "本次熄屏Alarm次数: " + String.valueOf(checkData.stampCount);
    }

    @Override
    protected String getRule() {
        return "hw";
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_ALARM_HW;
    }
}
