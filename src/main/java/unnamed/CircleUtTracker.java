/*
 * Forwards circle usage events to StatTracker. commitEvent passes the fixed first argument
 * "circle", and commitControlEvent passes the spm there with the control as the event.
 */
package unnamed;

import java.util.Map;

/**
 * The circle's usage events, handed to the app's statistics.
 */
public final class CircleUtTracker {
    private static final CircleUtTracker INSTANCE = new CircleUtTracker();

    public static CircleUtTracker getInstance() {
        return INSTANCE;
    }

    public void commitEvent(String event, Map<String, String> params) {
        StatTracker.track("circle", event, params);
    }

    public void commitControlEvent(String control, String spm, Map<String, String> params) {
        StatTracker.track(spm, control, params);
    }
}
