package unnamed;

/** Text replacement that leaves the text as it is when there is nothing to put in. */
public final class StringReplaceUtils {

    public static String replace(String text, String target, String replacement) {
        if (text == null || target == null || replacement == null) {
            return text;
        }
        return text.replace(target, replacement);
    }
}
