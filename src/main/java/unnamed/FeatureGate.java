package unnamed;

/**
 * Feature switches, each on by default: whether the calendar alert's links open from the alert's own
 * activity (setting calendar.alert.activityNav), and whether the forward screen shows the recent
 * forward row (setting im.forward.recent).
 */
public final class FeatureGate {

    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("calendar.alert.activityNav", "true"));
    }

    public static boolean isRecentForwardEnabled() {
        return Boolean.parseBoolean(System.getProperty("im.forward.recent", "true"));
    }
}
