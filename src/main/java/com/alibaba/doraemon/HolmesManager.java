/*
 * Turns the log selector from DoraemonSwitch into logging modes: trace only, trace plus Holmes, or
 * Holmes only.
 */
package com.alibaba.doraemon;

import android.text.TextUtils;

public class HolmesManager {

    public static final String LOG_DEFAULT_SELECTOR = "0";
    public static final String TRACE_ONLY = "0";
    public static final String TRACE_AND_HOLMES = "1";
    public static final String HOLMES_ONLY = "2";

    /**
     * A null or empty selector counts the same as "0".
     */
    public static boolean isOnlyTrace() {
        final String selector = DoraemonSwitch.getLogSelector();
        return TextUtils.isEmpty(selector) || TRACE_ONLY.equals(selector);
    }

    /**
     * True only for "1"; "2" is false here and in isOnlyTrace.
     */
    public static boolean isDoubleWrite() {
        final String selector = DoraemonSwitch.getLogSelector();
        return TRACE_AND_HOLMES.equals(selector);
    }

}
