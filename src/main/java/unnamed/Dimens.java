package unnamed;

import android.content.res.Resources;

/**
 * Sizes of the live room's views, in pixels.
 */
public final class Dimens {
    /** The space between two barrage rows: 4dp. */
    public static final int itemSpace = Math.round(4 * Resources.getSystem().getDisplayMetrics().density);

    private Dimens() {
    }
}
