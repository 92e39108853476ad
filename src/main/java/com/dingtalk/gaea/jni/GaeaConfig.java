/*
 * Bundles nine settings: cache path and headers, app key, device id, default address and domain,
 * two service objects and a ConfigBackupSetting. Every field is public and mutable. Each getter
 * returns the stored reference itself, so callers share the same map and service objects with this
 * config. The no-argument constructor leaves all nine fields null. The full constructor stores its
 * arguments unchecked, nulls included.
 */
package com.dingtalk.gaea.jni;

import java.util.HashMap;

public final class GaeaConfig {
    public GaeaConfig(String cacheAbsPath,
            String appKey,
            String deviceId,
            String defaultMainAddr,
            String defaultDomain,
            HashMap<String, String> cacheHeaders,
            GaeaAladdinService aladdinService,
            GaeaConfigService configService,
            ConfigBackupSetting backupSetting) {
        this.cacheAbsPath = cacheAbsPath;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.defaultMainAddr = defaultMainAddr;
        this.defaultDomain = defaultDomain;
        this.cacheHeaders = cacheHeaders;
        this.aladdinService = aladdinService;
        this.configService = configService;
        this.backupSetting = backupSetting;
    }

    public GaeaConfig() {
    }

    public final String getCacheAbsPath() {
        return cacheAbsPath;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDefaultMainAddr() {
        return defaultMainAddr;
    }

    public final String getDefaultDomain() {
        return defaultDomain;
    }

    /**
     * The map is returned as stored, not copied, so writes through it change this config's
     * headers.
     */
    public final HashMap<String, String> getCacheHeaders() {
        return cacheHeaders;
    }

    public final GaeaAladdinService getAladdinService() {
        return aladdinService;
    }

    public final GaeaConfigService getConfigService() {
        return configService;
    }

    public final ConfigBackupSetting getBackupSetting() {
        return backupSetting;
    }

    @Override
    public final String toString() {
        // Nested objects print through their own toString methods, so an unset field shows as
        // "null" and the backup setting expands in place, for example
        // "...,backupSetting=ConfigBackupSetting{backupDelay=0,udpChannel=null}}".
        return "GaeaConfig{"
                + "cacheAbsPath=" + cacheAbsPath
                + ",appKey=" + appKey
                + ",deviceId=" + deviceId
                + ",defaultMainAddr=" + defaultMainAddr
                + ",defaultDomain=" + defaultDomain
                + ",cacheHeaders=" + cacheHeaders
                + ",aladdinService=" + aladdinService
                + ",configService=" + configService
                + ",backupSetting=" + backupSetting
                + "}";
    }

    public String cacheAbsPath;
    public String appKey;
    public String deviceId;
    public String defaultMainAddr;
    public String defaultDomain;
    public HashMap<String, String> cacheHeaders;
    public GaeaAladdinService aladdinService;
    public GaeaConfigService configService;
    public ConfigBackupSetting backupSetting;
}
