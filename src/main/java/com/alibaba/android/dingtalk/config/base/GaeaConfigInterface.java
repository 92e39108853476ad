package com.alibaba.android.dingtalk.config.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.doraemon.Doraemon;

/**
 * The remote config: values by module and key, kept in the app's "gaea_config" preferences
 * (key "module.key"); a value not set gives the default the caller passes.
 */
public class GaeaConfigInterface {

    private static final GaeaConfigInterface INSTANCE = new GaeaConfigInterface();

    public static GaeaConfigInterface getInstance() {
        return INSTANCE;
    }

    public static GaeaConfigInterface b() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        Context context = Doraemon.getContext();
        return context == null ? null : context.getSharedPreferences("gaea_config", Context.MODE_PRIVATE);
    }

    public String getStringConfig(String module, String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(module + "." + key, defaultValue);
    }

    public boolean getBooleanConfig(String module, String key, boolean defaultValue, boolean useCache) {
        String value = getStringConfig(module, key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static boolean getBoolean(GaeaConfigInterface config, String module, String key, boolean defaultValue) {
        return config.getBooleanConfig(module, key, defaultValue, true);
    }

    public static boolean getBooleanValue(GaeaConfigInterface config, String module, String key, boolean defaultValue) {
        return getBoolean(config, module, key, defaultValue);
    }

    public static boolean a(GaeaConfigInterface config, String module, String key, boolean defaultValue) {
        return getBoolean(config, module, key, defaultValue);
    }

    public static String a(GaeaConfigInterface config, String module, String key, String defaultValue) {
        return config.getStringConfig(module, key, defaultValue);
    }

    public static String getString(GaeaConfigInterface config, String module, String key, String defaultValue) {
        return config.getStringConfig(module, key, defaultValue);
    }

    public static String getStringValue(GaeaConfigInterface config, String module, String key, String defaultValue) {
        return config.getStringConfig(module, key, defaultValue);
    }

    public static String getConfig(GaeaConfigInterface config, String module, String key, String defaultValue) {
        return config.getStringConfig(module, key, defaultValue);
    }

    public boolean a(GaeaConfigKey key, boolean defaultValue) {
        return getBooleanConfig(key.module, key.key, defaultValue, true);
    }

    /** A value that the remote config pushes to the app. */
    public void putConfig(String module, String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(module + "." + key, value).apply();
        }
    }
}
