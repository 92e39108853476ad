/*
 * A string counts as empty when null or all whitespace after trim.
 */
package unnamed;

public final class ValueValidator {
    private ValueValidator() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
