package unnamed;

/**
 * One slash command: its key, the names and subtitles shown on chat pages and elsewhere, its icons
 * and title colours for the light and dark themes (0 for the theme's own).
 */
public class SlashCommandItem {

    public String key;

    public String name;

    public String chatName;

    public String subtitle;

    public String chatSubtitle;

    public String iconUrl;

    public String darkIconUrl;

    public int titleColor;

    public int darkTitleColor;
}
