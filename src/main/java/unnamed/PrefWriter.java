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
        return name == null ? SpUtils.getPreferences(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String name, String key, boolean value) {
        prefs(name).edit().putBoolean(key, value).apply();
    }

    public static void putInt(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).apply();
    }

    public static void putLong(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).apply();
    }

    public static int getInt(String name, String key, int defaultValue) {
        return prefs(name).getInt(key, defaultValue);
    }

    public static long getLong(String name, String key) {
        return prefs(name).getLong(key, 0L);
    }
}
