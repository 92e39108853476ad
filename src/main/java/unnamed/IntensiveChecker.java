package unnamed;

import com.alibaba.android.dingtalk.anrcanary.data.StackInfo;
import com.alibaba.android.dingtalk.anrcanary.data.TaskInfo;

/**
 * A task is intensive when it was caught at one stack in more than half of its samples: it stayed
 * in one place rather than passed through many.
 */
public final class IntensiveChecker {
    public static boolean isIntensive(TaskInfo taskInfo, StackInfo stackInfo) {
        return taskInfo != null && stackInfo != null && stackInfo.totalCount > 1
            && stackInfo.hitCount * 2 > stackInfo.totalCount;
    }
}
