package com.alibaba.doraemon.impl.health.utils;

import android.util.Log;

/** Debugging helpers of the health monitors. */
public class CommonUtils {

    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
