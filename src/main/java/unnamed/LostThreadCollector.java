/*
 * Snapshots every thread's stack, keeps the BLOCKED ones, waits SAMPLE_GAP_MS, then reports a
 * thread only if it is still BLOCKED with a stack equal frame by frame to its first one. Each
 * reported thread maps to a LostThreadInfo holding its name and its frames wrapped as
 * AnnotatedStackTraceElement. LinkedHashMap keeps the order of the first snapshot, and the wait
 * sleeps the calling thread.
 */
package unnamed;

import com.alibaba.android.dingtalk.anrcanary.base.lost.LostThreadInfo;
import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the threads that are lost on a lock: blocked on a monitor in two samples taken a little
 * apart, at the same frames.
 */
public final class LostThreadCollector {
    private static final long SAMPLE_GAP_MS = 100;

    public static Map<Thread, LostThreadInfo> collectLostThreads() {
        Map<Thread, StackTraceElement[]> blocked = new LinkedHashMap<Thread, StackTraceElement[]>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey().getState() == Thread.State.BLOCKED) {
                blocked.put(entry.getKey(), entry.getValue());
            }
        }
        Map<Thread, LostThreadInfo> lost = new LinkedHashMap<Thread, LostThreadInfo>();
        // With no blocked thread the sleep is skipped and an empty map returns at once.
        if (blocked.isEmpty()) {
            return lost;
        }
        try {
            Thread.sleep(SAMPLE_GAP_MS);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the caller see the interruption, and the empty map
            // is returned with no partial result.
            Thread.currentThread().interrupt();
            return lost;
        }
        for (Map.Entry<Thread, StackTraceElement[]> entry : blocked.entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = thread.getStackTrace();
            if (thread.getState() == Thread.State.BLOCKED && Arrays.equals(stack, entry.getValue())) {
                AnnotatedStackTraceElement[] frames = new AnnotatedStackTraceElement[stack.length];
                for (int i = 0; i < stack.length; i++) {
                    frames[i] = new AnnotatedStackTraceElement(stack[i]);
                }
                lost.put(thread, new LostThreadInfo(thread.getName(), frames));
            }
        }
        return lost;
    }
}
