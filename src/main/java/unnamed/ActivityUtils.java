package unnamed;

import android.app.Activity;

/**
 * Activity checks under the name that the mail callbacks use; ActivityChecker does the work.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isActivityValid(Activity activity) {
        return ActivityChecker.isActivityValid(activity);
    }

    public static void showToast(String text) {
        ActivityChecker.showToast(text);
    }
}
