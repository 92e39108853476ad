package unnamed;

import android.util.Log;

/** The trace log of a module: a tag, then the message parts. */
public class TraceLog {

    public static void log(String tag, Object... parts) {
        Log.i(tag, Logger.text(parts));
    }

    /** A module's trace under a tag: the parts after the tag. */
    public static void log(String module, String tag, Object[] parts) {
        Log.i(module + "." + tag, Logger.text(parts));
    }
}
