package unnamed;

import com.alibaba.alimei.sdk.threadpool.ThreadPriority;
import com.alibaba.doraemon.Priority;

/** Runs the mail pages' background tasks on the framework's thread pool, at a priority, under a name. */
public class ThreadPoolHelper {

    private final ThreadPriority priority;

    private ThreadPoolHelper(ThreadPriority priority) {
        this.priority = priority;
    }

    public static ThreadPoolHelper get(ThreadPriority priority) {
        return new ThreadPoolHelper(priority);
    }

    public void start(final String name, final Runnable task) {
        new com.alibaba.doraemon.threadpool.Thread().addThread2Group("mail:" + name)
                .setPriority(Priority.valueOf(priority.name().replace("HIGH", "IMMEDIATE"))).start(task);
    }
}
