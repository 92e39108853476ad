package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.doraemon.eventbus.EventButler;

import java.util.Map;

/**
 * Records the user's clicks on controls, and wraps callbacks so that they reach a live screen on
 * the main thread (the EVENTBUTLER artifact).
 */
public class TrackerHelper {

    private static final TrackerHelper INSTANCE = new TrackerHelper();

    public static TrackerHelper getInstance() {
        return INSTANCE;
    }

    public static TrackerHelper get() {
        return INSTANCE;
    }

    /** Navigates from the context, as the NAVIGATOR artifact does. */
    public static Navigator from(Context context) {
        return ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context);
    }

    public static EventButler getEventButler() {
        return (EventButler) Doraemon.getArtifact("EVENTBUTLER");
    }

    public static <T> T newCallback(T callback, Class<T> type, Activity activity) {
        return getEventButler().newCallback(callback, type, activity);
    }

    public static <T> T createProxy(T callback, Class<T> type, Activity activity) {
        return newCallback(callback, type, activity);
    }

    /** Records one click on the named control. */
    public void ctrlClicked(String name) {
        Log.i("TrackerHelper", "click " + name);
    }

    /** Records one click on the named control, with its parameters. */
    public void ctrlClicked(String name, Map<String, String> params) {
        Log.i("TrackerHelper", "click " + name + " " + params);
    }
}
