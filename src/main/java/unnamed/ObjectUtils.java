/*
 * Null-tolerant emptiness checks, equality, hashing and string forms for objects and arrays.
 * arrayToString is the only method that uses the per-thread buffer, and release removes that
 * buffer from the calling thread.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe helpers of the ANR canary. Texts are built in one buffer per thread, which release
 * drops at the end of an analysis.
 */
public final class ObjectUtils {
    private static final ThreadLocal<StringBuilder> BUFFER = new ThreadLocal<StringBuilder>();

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static String objectToString(Object object) {
        return String.valueOf(object);
    }

    public static String arrayToString(Object[] array) {
        if (array == null) {
            return "null";
        }
        // The buffer is created once per thread and reused, and setLength(0) clears the text left
        // by the previous call on that thread.
        StringBuilder sb = BUFFER.get();
        if (sb == null) {
            sb = new StringBuilder();
            BUFFER.set(sb);
        }
        sb.setLength(0);
        sb.append('[');
        for (int i = 0; i < array.length; i++) {
            // No separator goes before the first element: {a, null} gives "[a, null]" and an empty
            // array gives "[]".
            sb.append(i == 0 ? "" : ", ").append(array[i]);
        }
        return sb.append(']').toString();
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; a null and a non-null never are.
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object[] array) {
        return Arrays.hashCode(array);
    }

    public static int hashOf(Object object) {
        // Null hashes to 0, the same as Arrays.hashCode gives for a null array.
        return object == null ? 0 : object.hashCode();
    }

    public static void release() {
        BUFFER.remove();
    }
}
