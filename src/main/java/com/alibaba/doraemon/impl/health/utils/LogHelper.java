package com.alibaba.doraemon.impl.health.utils;

import android.util.Log;

/** The health monitors' plain log. */
public class LogHelper {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
