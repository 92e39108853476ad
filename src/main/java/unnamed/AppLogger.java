/*
 * Writes to the Android log under the tag "App", or "App/<tag>" for the tagged methods, with
 * Logger.text building each message.
 */
package unnamed;

import android.util.Log;

/** The app's general log. */
public class AppLogger {

    private static final String TAG = "App";

    public static void log(Object... parts) {
        Log.d(TAG, Logger.text(parts));
    }

    public static void i(String tag, Object... parts) {
        // For example, i("mail", x) logs at info level under "App/mail".
        Log.i(TAG + "/" + tag, Logger.text(parts));
    }

    public static void w(String tag, Object... parts) {
        Log.w(TAG + "/" + tag, Logger.text(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(TAG + "/" + tag, Logger.text(parts));
    }

    public static void logError(String tag, Object... parts) {
        e(tag, parts);
    }

    public static void logException(String tag, Throwable t) {
        // The throwable goes to Logger.text as the only part.
        e(tag, t);
    }
}
