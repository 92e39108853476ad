package unnamed;

/**
 * Numbers read from text, with a fallback for text that is not one.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
