package unnamed;

/**
 * String helpers under the name that several parts use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String join(String[] parts) {
        return StringUtils2.join((Object[]) parts);
    }
}
