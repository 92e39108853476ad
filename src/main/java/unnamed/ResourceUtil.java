/*
 * Resolves strings, colors and pixel sizes through one Context. appContext is public and may be
 * reassigned. When it is null, each call falls back to asking again for the application context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;

/**
 * Reads the app's resources through the application context.
 */
public final class ResourceUtil {
    public static Context appContext = Doraemon.getContext();

    private static Context context() {
        return appContext != null ? appContext : Doraemon.getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static int getColor(int resId) {
        // Uses the Resources overload without a theme, so the color is resolved without theme
        // attributes.
        return context().getResources().getColor(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return context().getResources().getDimensionPixelSize(resId);
    }
}
