package unnamed;

/**
 * Checks what the code takes for granted: a failed check is logged as an error.
 */
public final class Asserts {

    private Asserts() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            android.util.Log.e("Asserts", message);
        }
    }
}
