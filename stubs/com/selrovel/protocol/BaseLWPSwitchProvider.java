package com.selrovel.protocol;

/**
 * Stand-in for the long-link runtime's source of remote switches (outside code): the app answers
 * a switch or a string by namespace and key.
 */
public abstract class BaseLWPSwitchProvider {
    public abstract boolean isLemonSwitchEnable(String namespace, String key, boolean defaultValue);

    public abstract String getLemonSwitchString(String namespace, String key, String defaultValue);
}
