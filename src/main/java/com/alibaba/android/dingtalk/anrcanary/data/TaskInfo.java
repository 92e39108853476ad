package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.List;

/**
 * A task the main looper ran: its index in the dispatch order, wall time, message text, the
 * component it ran for, and the stacks of the main thread sampled while it ran.
 */
public class TaskInfo {
    private final TaskType type;
    private final int startIndex;
    private final long wallDuration;
    private final String messageStr;
    private final String componentName;
    private final List<StackTraceElement[]> threadStackList;

    public TaskInfo(TaskType type, int startIndex, long wallDuration, String messageStr,
                    String componentName, List<StackTraceElement[]> threadStackList) {
        this.type = type;
        this.startIndex = startIndex;
        this.wallDuration = wallDuration;
        this.messageStr = messageStr;
        this.componentName = componentName;
        this.threadStackList = threadStackList;
    }

    public TaskType getType() {
        return type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public long getWallDuration() {
        return wallDuration;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public String getComponentName() {
        return componentName;
    }

    public List<StackTraceElement[]> getThreadStackList() {
        return threadStackList;
    }
}
