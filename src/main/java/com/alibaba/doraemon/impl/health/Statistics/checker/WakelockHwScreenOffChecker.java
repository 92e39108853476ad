package com.alibaba.doraemon.impl.health.Statistics.checker;

import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;

/** Partial wake lock time held with the screen off, against its own limit. */
class WakelockHwScreenOffChecker extends WakelockGeneralChecker {

    @Override
    protected long getMaxTime() {
        return PowerMonitorConfig.mWakelockMaxTimeScreenOff;
    }

    @Override
    protected String getRule() {
        return "hw_screen_off";
    }

    @Override
    protected String getTypeAndRule() {
        return TYPE_RULE_WAKELOCK_HW_SCREEN_OFF;
    }
}
