package unnamed;

/** Joins parts into one string; null parts read "null". */
public class StringUtils2 {

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String concatObjects(Object... parts) {
        return concat(parts);
    }
}
