package com.alibaba.doraemon.health;

/** The health monitors' switches, given by the app. */
public interface HealthSwitchProvider {

    boolean isEnablePowerExceptionRobotWarn();

    boolean isEnableLowPowerMode();

    boolean openHttpEventMonitor();
}
