package unnamed;

import java.util.Map;

/** Usage statistics: an event of a page with its arguments, written to the app's log. */
public class StatTracker {

    public static void track(String page, String event, Map args) {
        AppLogger.i("Stat", page, ".", event, args == null ? "" : args);
    }
}
