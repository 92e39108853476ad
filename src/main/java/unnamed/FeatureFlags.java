package unnamed;

/**
 * Feature switches of the chat text, read from the settings (system properties) wiki.new_panel
 * (off by default), wiki.words_restricted (off by default) and wiki.words_allowed (on by
 * default).
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isWikiNewPanelEnabled() {
        return Boolean.getBoolean("wiki.new_panel");
    }

    public static boolean isWikiWordsRestricted() {
        return Boolean.getBoolean("wiki.words_restricted");
    }

    public static boolean isWikiWordsAllowed() {
        return Boolean.parseBoolean(System.getProperty("wiki.words_allowed", "true"));
    }
}
