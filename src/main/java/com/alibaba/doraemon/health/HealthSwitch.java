package com.alibaba.doraemon.health;

/** Holds the health monitors' switch provider; null until the app sets one. */
public class HealthSwitch {

    private static volatile HealthSwitchProvider sProvider;

    public static void setSwitchProvider(HealthSwitchProvider provider) {
        sProvider = provider;
    }

    public static HealthSwitchProvider getSwitchProvider() {
        return sProvider;
    }
}
