package unnamed;

/**
 * The light-app runtime's gray and rollback switches: a gray switch ("ga_") is off until the
 * config turns it on, a rollback switch ("ra_") is on until the config turns it off.
 */
public final class SwitchConfig {

    public static boolean isGaEnabled(String key) {
        return ConfigCenter.isEnabled(key, false);
    }

    public static boolean isRaEnabled(String key) {
        return ConfigCenter.isEnabled(key, true);
    }
}
