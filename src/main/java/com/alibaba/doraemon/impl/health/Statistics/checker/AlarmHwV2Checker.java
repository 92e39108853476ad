/*
 * Screen-off alarm checker that keeps AlarmHwChecker's hourly rescaling and warn and error
 * thresholds. It only swaps the overheat threshold for the V2 value and reports under the
 * "hw_screen_off" rule and TYPE_RULE_ALARM_HW_SCREEN_OFF.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;

// 熄屏 Alarm 唤醒统计，使用 V2 阈值
public class AlarmHwV2Checker extends AlarmHwChecker {
    @Override
    protected boolean isOverHeat(CheckData<AlarmCheckData> checkData) {
        int threshold = PowerMonitorConfig.mAlarmMaxCountScreenOffV2;
        return checkData.value.stampCount >= threshold && checkData.value.reporterCount >= threshold;
    }

    @Override
    protected String getAlarmValue(AlarmCheckData checkData) {
        return "本次熄屏Alarm 唤醒次数: " + String.valueOf(checkData.stampCount);
    }

    @Override
    protected String getRule() {
        return "hw_screen_off";
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_ALARM_HW_SCREEN_OFF;
    }
}
