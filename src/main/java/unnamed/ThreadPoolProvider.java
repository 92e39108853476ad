package unnamed;

import com.alibaba.alimei.sdk.threadpool.ThreadPriority;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.threadpool.Thread;

/** The mail module's pool threads, handed out by the framework's THREAD artifact. */
public class ThreadPoolProvider {

    public static Thread getPool(ThreadPriority priority) {
        Thread thread = (Thread) Doraemon.getArtifact("THREAD");
        return thread.setPriority(priority == ThreadPriority.HIGH ? Priority.IMMEDIATE
                : priority == ThreadPriority.LOW ? Priority.LOW : Priority.NORMAL);
    }
}
