package unnamed;

import android.util.Log;

/** The IM module's log: a tag, then the message parts. */
public class ImLog {

    public static void log(String tag, Object... parts) {
        Log.i(tag, Logger.text(parts));
    }
}
