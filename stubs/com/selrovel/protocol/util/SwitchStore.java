/*
 * Stand-in for the long-link SDK's switch store (outside code, not served): the switches are kept
 * in the app's "lwp_switch" preferences; a switch not set gives the caller's default.
 */
package com.selrovel.protocol.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.Doraemon;

import java.util.Map;

public class SwitchStore {

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences("lwp_switch", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = prefs(context);
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static String getString(String key, String defaultValue, boolean useCache) {
        return getString(Doraemon.getContext(), key, defaultValue);
    }

    public static void saveAll(Map<String, String> values) {
        SharedPreferences prefs = prefs(Doraemon.getContext());
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, String> e : values.entrySet()) {
                editor.putString(e.getKey(), e.getValue());
            }
            editor.apply();
        }
    }
}
