package unnamed;

/** The mail module's usage statistics; the same class as StatTracker. */
public class MailStatTracker extends StatTracker {
}
