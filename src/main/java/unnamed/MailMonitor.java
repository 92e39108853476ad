package unnamed;

/** Reports a mail module error (module, point, cause) to the app's log. */
public class MailMonitor {

    public static void reportError(String module, String point, String cause) {
        AppLogger.e("MailMonitor", module, "/", point, ": ", cause);
    }
}
