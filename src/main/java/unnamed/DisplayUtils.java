package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class DisplayUtils {

    /** Whether the activity's window hides the status bar (runs full screen). */
    public static boolean isStatusBarHidden(Activity activity) {
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
