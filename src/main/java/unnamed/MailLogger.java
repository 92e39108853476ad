/*
 * Writes the mail module's Android log lines: the leveled methods join their parts with
 * Logger.text and log under "Mail/" plus the caller's tag, while logMessage logs one message under
 * "Mail" alone.
 */
package unnamed;

import android.util.Log;

/** The mail module's log. */
public class MailLogger {

    private static final String TAG = "Mail";

    public static void log(String tag, Object... parts) {
        Log.d(TAG + "/" + tag, Logger.text(parts));
    }

    public static void logInfo(String tag, Object... parts) {
        Log.i(TAG + "/" + tag, Logger.text(parts));
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String tag, Object... parts) {
        Log.e(TAG + "/" + tag, Logger.text(parts));
    }

    /**
     * error and logException both pass the throwable to logError as its single part, so it is
     * logged at error level.
     */
    public static void error(String tag, Throwable t) {
        logError(tag, t);
    }

    public static void logException(String tag, Throwable t) {
        logError(tag, t);
    }
}
