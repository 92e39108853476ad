/*
 * Answers boolean and string gray-switch lookups from the remote config module "mozi" by key
 * alone. The platform argument is ignored, so every platform reads the same value.
 */
package com.alibaba.android.mozisdk;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import owt.base.GrayConfigProvider;
import owt.base.utils.GrayField;

/**
 * Feeds the session gray switches from the app's remote config (module "mozi").
 */
public class GaeaGrayConfigProvider implements GrayConfigProvider {
    static final String MODULE = "mozi";

    @Override
    public boolean getBoolean(String key, GrayField.Platform platform, boolean defaultValue) {
        // The caller's defaultValue is passed through for the config to fall back on.
        return GaeaConfigInterface.getBooleanValue(GaeaConfigInterface.getInstance(), MODULE, key, defaultValue);
    }

    @Override
    public String getString(String key, GrayField.Platform platform, String defaultValue) {
        return GaeaConfigInterface.getStringValue(GaeaConfigInterface.getInstance(), MODULE, key, defaultValue);
    }
}
