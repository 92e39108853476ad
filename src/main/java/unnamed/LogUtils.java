package unnamed;

/** The app's log under the name that the settings code uses. */
public class LogUtils extends Logger {

    public static void logWithTag(String tag, String text) {
        log("app", tag, text);
    }

    public static void logError(String tag, String[] parts) {
        logError("im", tag, (Object[]) parts);
    }
}
