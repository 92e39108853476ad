/* Stand-in for the long-link SDK's trace log (outside code, not served): logs to logcat. */
package com.selrovel.protocol.android.log;

import android.util.Log;

public class TraceLogger {

    private static final String TAG = "TraceLogger";

    private static String text(String format, Object... args) {
        int n = args.length > 0 && args[args.length - 1] instanceof Throwable ? args.length - 1 : args.length;
        String msg = n == 0 ? format : String.format(format, java.util.Arrays.copyOf(args, n));
        return n < args.length ? msg + "\n" + Log.getStackTraceString((Throwable) args[n]) : msg;
    }

    public static void i(String format, Object... args) {
        Log.i(TAG, text(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, text(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, text(format, args));
    }
}
