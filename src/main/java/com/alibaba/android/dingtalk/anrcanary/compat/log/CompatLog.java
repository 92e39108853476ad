package com.alibaba.android.dingtalk.anrcanary.compat.log;

import android.util.Log;

/** The ANR monitor's compatibility log. */
public class CompatLog {

    private static final String TAG = "ANRCanaryCompat";

    public static void a(String msg) {
        Log.i(TAG, msg);
    }

    public static void a(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
