/*
 * Wraps one private SharedPreferences file, "xpn_prefs", behind typed getters and setters. Each
 * write opens its own editor and finishes with apply, so the value is visible to readers at once
 * and reaches disk in the background.
 */
package com.alibaba.laiwang.xpn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push channels' key-value store: their registration ids, times and keys.
 */
public class PrefsTools {
    private final SharedPreferences mPrefs;

    public PrefsTools(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPrefs = context.getSharedPreferences("xpn_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return mPrefs.getString(key, def);
    }

    public long getLong(String key, long def) {
        return mPrefs.getLong(key, def);
    }

    public void setString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void setLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
