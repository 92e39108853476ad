/*
 * Thin wrappers over android.util.Log: outLogError and e both write at error level, and
 * outLogDebug writes at debug level, each under the caller's tag.
 */
package com.alibaba.doraemon;

import android.util.Log;

/** The framework's own log. */
public class DoraemonLog {

    public static void outLogError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void outLogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
