package unnamed;

import android.util.Log;

/** The device-status log: a tag, then the message parts. */
public class DeviceLog {

    public static void log(String tag, Object... parts) {
        Log.i(tag, Logger.text(parts));
    }
}
