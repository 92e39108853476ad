package unnamed;

import android.util.Log;

import java.util.HashMap;

/**
 * Records user clicks for the app's usage statistics; here they are written to the log.
 */
public class ClickRecorder {

    public static void recordClick(String name) {
        recordClick(name, null);
    }

    public static void recordClick(String name, HashMap<String, String> args) {
        Log.i("Click", name + (args == null ? "" : " " + args));
    }
}
