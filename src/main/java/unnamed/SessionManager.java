package unnamed;

/** Whether the mail session (a mailbox login of this run) is up. */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();
    private volatile boolean loggedIn;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
