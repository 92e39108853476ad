package unnamed;

/** The mail module's usage statistics; the same class as StatTracker. */
public class MailStatTracker extends StatTracker {

    /** An event of the mail pages. */
    public static void track(String event) {
        track("mail", event, null);
    }
}
