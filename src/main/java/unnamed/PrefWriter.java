/*
 * Reads and writes single values in SharedPreferences, choosing the file on each call from its
 * name. Each write opens its own editor and applies it, so the value is readable in memory at once
 * while the disk write may still be pending.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.Doraemon;

/**
 * Values kept across starts, in the named preferences file or, for a null name, the app's one.
 */
public final class PrefWriter {

    private static SharedPreferences prefs(String name) {
        Context context = Doraemon.getContext();
        // A null name uses the file SpUtils gives for the context, and any other name opens a
        // private file of that name, so the same key under two names holds two separate values.
        return name == null ? SpUtils.getPreferences(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String name, String key, boolean value) {
        prefs(name).edit().putBoolean(key, value).apply();
    }

    public static void putInt(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).apply();
    }

    public static void putInt(String key, int value) {
        // Writes to the default file, because the name passed on is null.
        putInt(null, key, value);
    }

    public static void putLong(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).apply();
    }

    public static int getInt(String name, String key, int defaultValue) {
        return prefs(name).getInt(key, defaultValue);
    }

    public static long getLong(String name, String key) {
        // A key that was never written reads as 0.
        return prefs(name).getLong(key, 0L);
    }

    public static String getString(String name, String key, String defaultValue) {
        return prefs(name).getString(key, defaultValue);
    }

    public static void putString(String name, String key, String value) {
        prefs(name).edit().putString(key, value).apply();
    }
}
