package unnamed;

import android.content.res.Resources;

/** Sizes of the day view in pixels. */
public final class DiurnalDimens {
    /** How far the event hint panels travel while they slide in. */
    public static float slideOffset = 20 * Resources.getSystem().getDisplayMetrics().density;
}
