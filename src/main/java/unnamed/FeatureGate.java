package unnamed;

/** Whether the calendar alert's links open from the alert's own activity (on by default; setting calendar.alert.activityNav). */
public final class FeatureGate {

    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("calendar.alert.activityNav", "true"));
    }
}
