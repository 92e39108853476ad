/*
 * Writes to the Android log under the tag "Live": log at debug level, and info at info level under
 * "Live/" plus the given tag.
 */
package unnamed;

import android.util.Log;

/** The live module's log. */
public class LiveLogger {

    private static final String TAG = "Live";

    public static void log(Object... parts) {
        Log.d(TAG, Logger.text(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(TAG + "/" + tag, Logger.text(parts));
    }
}
