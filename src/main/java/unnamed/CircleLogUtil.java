package unnamed;

import android.util.Log;

/** The circle module's log. */
public class CircleLogUtil {

    public static void log(Object... parts) {
        Log.i("Circle", Logger.text(parts));
    }
}
