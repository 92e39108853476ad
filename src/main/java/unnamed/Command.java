package unnamed;

/**
 * A command that the server sends down the IM command channel: its name and value.
 */
public class Command {
    public String value;
}
