package unnamed;

/** The app's log under the name that the settings code uses. */
public class LogUtils extends Logger {

    public static void logWithTag(String tag, String text) {
        log("app", tag, text);
    }

    public static void logError(String tag, String[] parts) {
        logError("im", tag, (Object[]) parts);
    }

    /**
     * Logs one message of the IM chat, given in parts. Fixed arities keep LogUtils.log(module, tag,
     * text) on Logger's form.
     */
    public static void log(String text) {
        Logger.log("im", null, text);
    }

    public static void log(String text, String more) {
        Logger.log("im", null, text, more);
    }

    public static void log(String text, String part2, String part3, String part4) {
        Logger.log("im", null, text, part2, part3, part4);
    }
}
