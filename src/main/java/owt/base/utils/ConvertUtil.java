/*
 * Unboxes an Integer, mapping null to 0 instead of throwing.
 */
package owt.base.utils;

/**
 * Null-safe unboxing.
 */
public final class ConvertUtil {

    private ConvertUtil() {
    }

    public static int convertInteger(Integer value) {
        return value == null ? 0 : value;
    }
}
