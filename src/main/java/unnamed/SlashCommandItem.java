package unnamed;

/**
 * A slash command: its icon (light and dark), its name and subtitle (the chat screen shows the chat
 * ones), its key and its title colours (0 takes the default colour).
 */
public class SlashCommandItem {

    public String iconUrl;
    public String darkIconUrl;
    public String name;
    public String chatName;
    public String subtitle;
    public String chatSubtitle;
    public String key;
    public int titleColor;
    public int darkTitleColor;
}
