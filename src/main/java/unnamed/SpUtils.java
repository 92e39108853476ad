package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences, one file for the whole app. */
public class SpUtils {

    private static final String PREFS_NAME = "app_prefs";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(Context context, String key) {
        return getPreferences(context).contains(key);
    }
}
