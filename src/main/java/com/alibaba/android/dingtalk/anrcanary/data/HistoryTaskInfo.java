/*
 * A TaskInfo for a finished task; it adds no state or behaviour and passes every argument to the
 * base constructor.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.List;

/**
 * A task that has finished.
 */
public class HistoryTaskInfo extends TaskInfo {
    public HistoryTaskInfo(TaskType type, int startIndex, long wallDuration, String messageStr,
            String componentName, List<StackTraceElement[]> threadStackList) {
        super(type, startIndex, wallDuration, messageStr, componentName, threadStackList);
    }
}
