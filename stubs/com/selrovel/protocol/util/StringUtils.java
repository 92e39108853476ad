package com.selrovel.protocol.util;

/**
 * Stand-in for the long-link runtime's string helpers (outside code).
 */
public class StringUtils {

    /**
     * 0 for a null or non-numeric string.
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Joins the parts, a null part as "null".
     */
    public static String getAppendString(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
