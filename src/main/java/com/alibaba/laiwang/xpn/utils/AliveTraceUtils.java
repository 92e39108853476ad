package com.alibaba.laiwang.xpn.utils;

import android.util.Log;

/**
 * Log lines of the push channels, each written in one go under the caller's tag.
 */
public class AliveTraceUtils {
    private static final String TAG_XPN = "[TAG] XPN";

    public static void infoOnce(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void errorOnce(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void errorOnce(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void traceXpn(String msg) {
        Log.i(TAG_XPN, msg);
    }
}
