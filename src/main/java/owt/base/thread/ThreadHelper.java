package owt.base.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engine's background thread, on which cache entries are cleaned up.
 */
public final class ThreadHelper {

    private static final ExecutorService SCHEDULER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "owt-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadHelper() {
    }

    public static Executor getScheduler() {
        return SCHEDULER;
    }
}
