/*
 * A TaskInfo for the task running now; it adds no state or behaviour and passes every argument to
 * the base constructor.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.List;

/**
 * The task the main thread is running now.
 */
public class RunningTaskInfo extends TaskInfo {
    public RunningTaskInfo(TaskType type, int startIndex, long wallDuration, String messageStr,
            String componentName, List<StackTraceElement[]> threadStackList) {
        super(type, startIndex, wallDuration, messageStr, componentName, threadStackList);
    }
}
