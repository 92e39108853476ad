package com.alibaba.android.mozisdk.utils;

import android.util.Log;

/** The conference SDK's log: a and c inform, b warns, d is for debugging. */
public class DDLog {

    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
    }
}
