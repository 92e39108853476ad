package unnamed;

/** Stack frames as text, one "at" line a frame. */
public class bps {

    public static String a(StackTraceElement[] stack) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stack) {
            sb.append("\tat ").append(element).append('\n');
        }
        return sb.toString();
    }
}
