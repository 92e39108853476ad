/*
 * Joins strings through CommonUtils and treats null, empty or whitespace-only strings as blank.
 */
package com.alibaba.doraemon.utils;

/** String helpers of the framework. */
public class StringUtils {

    public static String getAppendString(String... parts) {
        return CommonUtils.getAppendString((Object[]) parts);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
