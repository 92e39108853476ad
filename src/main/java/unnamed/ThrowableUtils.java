package unnamed;

import android.util.Log;

/** Text forms of a Throwable. */
public class ThrowableUtils {

    public static String stackTraceToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
