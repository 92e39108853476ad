package unnamed;

/** Reports a mail error state (module, success flag, message) to the app's log. */
public class MailStatReporter {

    public static void report(String module, String success, String message, Object extra) {
        AppLogger.w("MailStat", module, " success=", success, " ", message);
    }
}
