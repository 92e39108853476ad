/*
 * Device, stack-trace and string-joining helpers.
 */
package com.alibaba.doraemon.utils;

import android.os.Build;
import android.util.Log;

/** Device and debugging helpers of the framework. */
public class CommonUtils {

    public static boolean is64Bit() {
        // True when the device reports at least one 64-bit ABI; this field needs API 21.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    public static String getStackMsg(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /**
     * Appends each part's String.valueOf, so null parts appear as "null" and no parts give "".
     */
    public static String getAppendString(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
