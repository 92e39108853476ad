package unnamed;

import android.app.Activity;

/**
 * Activity checks under the name that the conference code uses.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isActivityValid(Activity activity) {
        return ActivityChecker.isActivityValid(activity);
    }
}
