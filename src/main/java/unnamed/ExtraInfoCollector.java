package unnamed;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * What else the ANR canary can tell at the time: the main thread's state and top frame when it
 * waits in Java rather than runs.
 */
public final class ExtraInfoCollector {
    public static Map<String, Object> collectExtras() {
        Map<String, Object> extras = new HashMap<String, Object>();
        Thread main = Looper.getMainLooper().getThread();
        Thread.State state = main.getState();
        if (state != Thread.State.RUNNABLE) {
            extras.put("mainState", state.name());
            StackTraceElement[] stack = main.getStackTrace();
            if (stack.length > 0) {
                extras.put("mainTop", stack[0].toString());
            }
        }
        return extras;
    }
}
