/*
 * Takes the main-thread stack samples given at construction and finds the stack seen most often.
 * findStackInfo counts equal stacks and wraps the winner in a StackInfo; findElement then takes
 * the first frame in it whose class falls outside the platform and language prefixes.
 */
package unnamed;

import com.alibaba.android.dingtalk.anrcanary.data.StackInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the main-thread stacks sampled during a task: the stack seen most often, and in it the
 * first frame of the app's own code.
 */
public final class StackAnalyzer {
    /**
     * A class counts as framework code when its name starts with one of these prefixes; frames of
     * any other class count as the app's own.
     */
    private static final String[] FRAMEWORK = {"android.", "androidx.", "java.", "javax.",
        "dalvik.", "com.android.", "libcore.", "sun.", "kotlin."};

    private final List<StackTraceElement[]> stacks;

    public StackAnalyzer(List<StackTraceElement[]> stacks) {
        this.stacks = stacks;
    }

    /**
     * Null when the task has no samples.
     */
    public StackInfo findStackInfo(String messageStr) {
        if (ObjectUtils.isEmpty(stacks)) {
            return null;
        }
        Map<List<StackTraceElement>, Integer> counts = new HashMap<List<StackTraceElement>, Integer>();
        StackTraceElement[] top = null;
        int topCount = 0;
        for (StackTraceElement[] stack : stacks) {
            if (stack == null) {
                continue;
            }
            // Arrays.asList gives element-wise equals and hashCode, so samples with the same
            // frames share one count; the raw array would compare by identity.
            List<StackTraceElement> key = Arrays.asList(stack);
            Integer count = counts.get(key);
            count = count == null ? 1 : count + 1;
            counts.put(key, count);
            // The comparison is strict, so on a tie the stack that reached the count first stays
            // on top: samples A, B, A, B keep A with 2.
            if (count > topCount) {
                top = stack;
                topCount = count;
            }
        }
        // The total includes null samples, and top is null only when every sample was null.
        return top == null ? null : new StackInfo(top, topCount, stacks.size());
    }

    public StackTraceElement findElement(StackInfo stackInfo) {
        if (stackInfo == null || ObjectUtils.isEmpty(stackInfo.stack)) {
            return null;
        }
        for (StackTraceElement element : stackInfo.stack) {
            if (!isFramework(element.getClassName())) {
                return element;
            }
        }
        // When every frame is framework code, the top frame is returned.
        return stackInfo.stack[0];
    }

    private static boolean isFramework(String className) {
        for (String prefix : FRAMEWORK) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
