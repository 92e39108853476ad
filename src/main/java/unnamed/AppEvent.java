package unnamed;

/** An event of the mail SDK: its name, its kind within that name and what it carries. */
public class AppEvent {
    public final String name;
    public final int type;
    public final Object data;

    public AppEvent(String name, int type, Object data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }
}
