package unnamed;

import android.view.View;

/**
 * Fades views in and out.
 */
public final class ViewAnimUtils {
    private static final long DURATION = 200L;

    private ViewAnimUtils() {
    }

    public static void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION);
    }

    /** Fades out, then the view is gone, or only invisible when keepSpace. */
    public static void fadeOut(final View view, final boolean keepSpace) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(keepSpace ? View.INVISIBLE : View.GONE));
    }
}
