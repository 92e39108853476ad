/*
 * Logs usage events through LiveLogger.info under "track", passing the event, then optionally " ",
 * key, "=" and value as parts.
 */
package unnamed;

/**
 * The live module's usage events, logged.
 */
public final class UsageTracker {

    public static void track(String event) {
        LiveLogger.info("track", event);
    }

    public static void track(String event, String key, String value) {
        LiveLogger.info("track", event, " ", key, "=", value);
    }
}
