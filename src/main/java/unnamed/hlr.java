/*
 * Concatenates the parts in order with no separator; a null part appends "null".
 */
package unnamed;

/** The conference SDK's string joining. */
public final class hlr {
    private hlr() {
    }

    public static String a(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
