package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;

/** Partial wake lock time held with the screen on, against its own limit. */
class WakelockHwScreenOnChecker extends WakelockGeneralChecker {

    @Override
    protected long getMaxTime() {
        return PowerMonitorConfig.mWakelockMaxTimeScreenOn;
    }

    @Override
    protected String getRule() {
        return "hw_screen_on";
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_WAKELOCK_HW_SCREEN_ON;
    }
}
