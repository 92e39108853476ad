package unnamed;

/** The conference SDK's unboxing: a missing value is 0. */
public final class hky {
    private hky() {
    }

    public static int b(Integer value) {
        return value == null ? 0 : value;
    }

    public static long b(Long value) {
        return value == null ? 0L : value;
    }
}
