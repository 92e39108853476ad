package unnamed;

/** Reads the app's resources through the application context. */
public final class ResourceUtil {

    public static int getColor(int resId) {
        return AppContextHolder.getInstance().getContext().getResources().getColor(resId, null);
    }

    public static String getString(int resId) {
        return AppContextHolder.getInstance().getContext().getString(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return AppContextHolder.getInstance().getContext().getResources().getDimensionPixelSize(resId);
    }
}
