package unnamed;

import android.util.Log;

/** The audio/video module's log: a tag, then the message parts. */
public class AvLogger {

    public static void log(String tag, Object... parts) {
        Log.i(tag, Logger.text(parts));
    }
}
