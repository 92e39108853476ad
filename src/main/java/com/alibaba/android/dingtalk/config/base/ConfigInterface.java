/*
 * getBoolean and a give the same answer: the key passed to the store is the enum constant's name,
 * so SCAN_AUTO_SCALE_ENABLE is read as "config.SCAN_AUTO_SCALE_ENABLE".
 */
package com.alibaba.android.dingtalk.config.base;

import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;

/** The local config switches, read from the config store under module "config". */
public class ConfigInterface {

    /**
     * getInstance and b both return this one shared instance.
     */
    private static final ConfigInterface INSTANCE = new ConfigInterface();

    public static ConfigInterface getInstance() {
        return INSTANCE;
    }

    public static ConfigInterface b() {
        return INSTANCE;
    }

    public boolean getBoolean(ConfigKey key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBooleanConfig("config", key.name(), defaultValue, true);
    }

    public boolean a(ConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }
}
