package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times a scene of the app from begin to end and logs how long it took.
 */
public final class SceneTracker {
    private static final Map<String, Long> BEGUN = new HashMap<>();

    public static synchronized void begin(String scene) {
        BEGUN.put(scene, SystemClock.uptimeMillis());
    }

    public static synchronized void end(String scene) {
        Long start = BEGUN.remove(scene);
        if (start != null) {
            LiveLogger.info("scene", scene, " took ", SystemClock.uptimeMillis() - start, " ms");
        }
    }
}
