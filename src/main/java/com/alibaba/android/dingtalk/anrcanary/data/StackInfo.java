package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.Arrays;

/**
 * The stack seen most often among a task's samples, and in how many of them it was seen.
 */
public class StackInfo {
    public final StackTraceElement[] stack;
    public final int hitCount;
    public final int totalCount;

    public StackInfo(StackTraceElement[] stack, int hitCount, int totalCount) {
        this.stack = stack;
        this.hitCount = hitCount;
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return hitCount + "/" + totalCount + " " + Arrays.toString(stack);
    }
}
