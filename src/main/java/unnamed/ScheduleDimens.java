package unnamed;

import android.content.res.Resources;

/** Sizes of the schedule screen in pixels. */
public final class ScheduleDimens {
    /** Space kept above the first event (and below the last) when the day view scrolls to it. */
    public static int topOffset = (int) (40 * Resources.getSystem().getDisplayMetrics().density);
}
