package unnamed;

/**
 * Listener of one command of the IM command channel, by name.
 */
public abstract class CommandListener {
    public final String command;

    public CommandListener(String command) {
        this.command = command;
    }

    public abstract void onReceived(Command command);
}
