package unnamed;

/** The title row of a group of slash commands. */
public class GroupTitleItem {

    public String title;
}
