package com.alibaba.android.dingtalk.anrcanary.data;

/**
 * Kind of a main-thread task by its length: a huge one blocks the thread long enough for an ANR;
 * a freeze one spans a time when the process was frozen, so its wall time is not its own.
 */
public enum TaskType {
    NORMAL, HUGE, FREEZE;

    public boolean isHuge() {
        return this == HUGE;
    }
}
