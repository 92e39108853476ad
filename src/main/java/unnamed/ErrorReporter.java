package unnamed;

import java.util.Map;

/**
 * Reports an error of the app with its code, text and details to the log.
 */
public final class ErrorReporter {

    public static void report(int code, String message, Map<String, String> details) {
        Logger.logError("error", String.valueOf(code), message, " ", details);
    }
}
