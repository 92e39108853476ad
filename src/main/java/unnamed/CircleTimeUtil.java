/*
 * Returns the circle's current wall-clock time in epoch milliseconds.
 */
package unnamed;

/**
 * The circle's clock.
 */
public final class CircleTimeUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
