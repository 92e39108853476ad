package unnamed;

import android.util.Log;

/** The calendar module's log; the flag asks for the line to be uploaded too, which this app does not do. */
public class CalendarLogger {

    public static void log(boolean upload, String... parts) {
        Log.i("Calendar", Logger.text((Object[]) parts));
    }
}
