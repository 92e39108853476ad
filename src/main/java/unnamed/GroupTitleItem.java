package unnamed;

/**
 * The title over a group of slash commands.
 */
public class GroupTitleItem {

    public String title;
}
