/*
 * Logs the parts, turned into text by Logger.text, at info level under tag Patch.
 */
package unnamed;

import android.util.Log;

/** The hot-patch log. */
public class PatchLogger {

    public static void log(Object... parts) {
        Log.i("Patch", Logger.text(parts));
    }
}
