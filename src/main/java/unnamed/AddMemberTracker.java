package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the steps of adding members to a group: each step's outcome is logged with the time since
 * it began, and a failure with its code and the server's error code.
 */
public final class AddMemberTracker {

    private static final AddMemberTracker INSTANCE = new AddMemberTracker();

    private final Map<String, Long> startTimes = new HashMap<>();

    public static AddMemberTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void begin(String step) {
        startTimes.put(step, SystemClock.elapsedRealtime());
    }

    public void commitSuccess(String step) {
        Logger.info("im", "AddMember", "step ", step, " succeeded after ", elapsed(step), " ms");
    }

    public void commitFailure(String step, String code, String errorCode) {
        Logger.info("im", "AddMember", "step ", step, " failed: ", code, "/", errorCode, " after ", elapsed(step), " ms");
    }

    private synchronized long elapsed(String step) {
        Long start = startTimes.remove(step);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }
}
