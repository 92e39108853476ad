package unnamed;

/**
 * Null-safe unboxing of IDL model fields: null reads as 0 or false.
 */
public final class ppc {

    private ppc() {
    }

    public static long a(Long value) {
        return value == null ? 0L : value;
    }

    public static boolean a(Boolean value) {
        return value != null && value;
    }
}
