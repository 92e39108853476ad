/* Stand-in for the long-link SDK's string helpers (outside code, not served). */
package com.selrovel.protocol.util;

public class StringUtils {

    public static String getAppendString(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The decimal value of the string, 0 when it is not one. */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
