package com.alibaba.doraemon.impl.health.utils;

import android.util.Log;

/** The health monitors' log: a format and its arguments. */
public class HealthLogUtil {

    public static void log(String tag, String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
