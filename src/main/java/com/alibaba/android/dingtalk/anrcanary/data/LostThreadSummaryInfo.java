package com.alibaba.android.dingtalk.anrcanary.data;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;

/**
 * A lost thread as reported: its name, frames, and whether it was blocked when found.
 */
public class LostThreadSummaryInfo {
    public final String name;
    public final AnnotatedStackTraceElement[] stack;
    public final boolean blocked;

    public LostThreadSummaryInfo(String name, AnnotatedStackTraceElement[] stack, boolean blocked) {
        this.name = name;
        this.stack = stack;
        this.blocked = blocked;
    }
}
