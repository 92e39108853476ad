package unnamed;

/** One item of a pop-up menu: its type, which the click handler acts on, and its title. */
public class MenuItem {

    public final int type;
    public final String title;

    public MenuItem(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
