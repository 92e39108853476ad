package unnamed;

import android.app.Activity;

/** The opposite view of ActivityChecker: a page that is gone, finishing or destroyed. */
public class ActivityStateHelper extends ActivityChecker {

    public static boolean isActivityInvalid(Activity activity) {
        return !isActivityAlive(activity);
    }
}
