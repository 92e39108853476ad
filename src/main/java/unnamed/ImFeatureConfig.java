package unnamed;

/**
 * Switches of the chat page, read from the settings im.menu_helper and im.scroll_load (system
 * properties, off by default).
 */
public final class ImFeatureConfig {

    private ImFeatureConfig() {
    }

    /** Whether the message menu is shown through MsgMenuHelper rather than by the dialog itself. */
    public static boolean isMenuHelperEnabled() {
        return Boolean.getBoolean("im.menu_helper");
    }

    /** Whether older messages also load when the list's end comes into view. */
    public static boolean isScrollLoadEnabled() {
        return Boolean.getBoolean("im.scroll_load");
    }
}
