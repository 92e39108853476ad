package owt.base;

import owt.base.log.OwtLog;

/**
 * Debug checks of the engine: a failed check is logged as an error and the run goes on.
 */
public final class CheckCondition {

    private CheckCondition() {
    }

    public static void DCHECK(boolean condition) {
        if (!condition) {
            OwtLog.logThrowable("CheckCondition", new IllegalStateException("DCHECK failed"));
        }
    }
}
