/*
 * Reads and writes key-value settings in one private preferences file, which each call opens again
 * by name through getPreferences. The overloads without a context take the app's context from
 * AppContextHolder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences, one file for the whole app. */
public class SpUtils {

    private static final String PREFS_NAME = "app_prefs";

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app. Every helper here goes through this line, so
        // renaming PREFS_NAME would leave earlier stored values unread.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(Context context, String key) {
        return getPreferences(context).contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(AppContextHolder.get().getContext(), key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // failed write never reaches the caller.
        getPreferences(AppContextHolder.get().getContext()).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
