package com.selrovel.protocol.android.log;

import android.util.Log;

/**
 * Stand-in for the long-link runtime's log (outside code), written to logcat under "LWP".
 */
public class TraceLogger {
    private static final String TAG = "LWP";

    public static void i(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
