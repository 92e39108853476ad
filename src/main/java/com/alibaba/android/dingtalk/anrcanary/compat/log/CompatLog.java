/*
 * Static helpers that write to the Android log under one fixed tag.
 */
package com.alibaba.android.dingtalk.anrcanary.compat.log;

import android.util.Log;

/**
 * Log of the compat fixes.
 */
public final class CompatLog {
    private static final String TAG = "ANRCanaryCompat";

    public static void a(String msg) {
        // The one-argument form logs at info level; String.valueOf turns a null message into
        // "null" instead of failing.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void a(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
