/*
 * Returns a value or the caller's default: the generic helpers only replace null, toBoolean and
 * toLong coerce any Object, and parseLong reads trimmed decimal text. toInt and parseInt go
 * through the long path and then narrow.
 */
package unnamed;

/** Null-safe unboxing and number parsing with the caller's default. */
public class NumberUtils {

    public static <T> T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static <T> T unbox(T value, T defaultValue) {
        return valueOrDefault(value, defaultValue);
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return valueOrDefault(value, defaultValue);
    }

    /**
     * Unboxes only a non-null value, so a null Boolean yields the default instead of a
     * NullPointerException.
     */
    public static boolean getBooleanOrDefault(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static long longValue(Long value, long defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** A Boolean as it is, a string as "true"/"false"; else the default. */
    public static boolean toBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only these two words are accepted, in any case: "TRUE" gives true, while "yes" or "1"
        // gives the default.
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public static int toInt(Object value, int defaultValue) {
        // The cast keeps the low 32 bits, so a value beyond int range wraps: 4294967297L becomes
        // 1.
        return (int) toLong(value, defaultValue);
    }

    /** A number's value or a decimal string's; else the default. */
    public static long toLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Other objects go through toString, so a StringBuilder holding "12" gives 12, while a
        // Double 2.9 takes the Number branch and truncates to 2.
        return value == null ? defaultValue : parseLong(value.toString(), defaultValue);
    }

    public static int parseInt(String value, int defaultValue) {
        return (int) parseLong(value, defaultValue);
    }

    public static long parseLong(String value, long defaultValue) {
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42; "4.2" or "" throw
            // NumberFormatException and return the default.
            return value == null ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
