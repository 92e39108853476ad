package unnamed;

import android.content.Context;

/** The app's version, and the toast helper that remembers the last text it showed. */
public class AppVersionHelper extends ActivityChecker {
    public static volatile String lastToastText;

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    public static void showToast(String text) {
        lastToastText = text;
        ActivityChecker.showToast(text);
    }
}
