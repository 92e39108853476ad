package com.alibaba.wireless.security.aopsdk.config;

/**
 * Stand-in for the security AOP SDK's config (outside code): whether the hooks run at all, the
 * system property aopsdk.enabled (on unless set to false).
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !"false".equals(System.getProperty("aopsdk.enabled"));
    }
}
