package unnamed;

import java.util.Map;

/**
 * The circle's click events, handed to the app's statistics.
 */
public final class CircleUtUtils {
    private static final CircleUtUtils INSTANCE = new CircleUtUtils();

    public static CircleUtUtils getInstance() {
        return INSTANCE;
    }

    public static void trackClick(String control, Map<String, String> params) {
        CircleUtTracker.getInstance().commitControlEvent(control, "circle", params);
    }
}
