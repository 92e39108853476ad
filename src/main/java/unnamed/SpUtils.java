package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences, one file for the whole app. */
public class SpUtils {

    private static final String PREFS_NAME = "app_prefs";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(AppContextHolder.get().getContext(), key, defaultValue);
    }

    public static void putString(String key, String value) {
        getPreferences(AppContextHolder.get().getContext()).edit().putString(key, value).apply();
    }
}
