package owt.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import owt.base.log.OwtLog;

/**
 * Runs the engine's named tasks in order on one background thread, or at once on the caller's
 * thread when asked to be synchronous.
 */
public class OwtTaskExecutor {
    private static final String TAG = "OwtTaskExecutor";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    public void execute(String taskName, Runnable task, boolean sync) {
        OwtLog.d(TAG, "execute " + taskName + (sync ? " (sync)" : ""));
        if (sync) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
