/*
 * Holds a thread name and its annotated frames, and renders them as a dump-style text block.
 */
package com.alibaba.android.dingtalk.anrcanary.base.lost;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;

/**
 * A thread that stays blocked on a monitor: its name and its frames with the locks they hold.
 */
public class LostThreadInfo {
    private final String name;
    private final AnnotatedStackTraceElement[] stackTraceElements;

    public LostThreadInfo(String name, AnnotatedStackTraceElement[] stackTraceElements) {
        this.name = name;
        this.stackTraceElements = stackTraceElements;
    }

    public String getName() {
        return name;
    }

    public AnnotatedStackTraceElement[] getStackTraceElements() {
        return stackTraceElements;
    }

    /**
     * For a thread named main, the output starts with "main" (in quotes) followed by BLOCKED, then
     * each line of every frame on its own line indented by two spaces, in frame order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("\"").append(name).append("\" BLOCKED");
        for (AnnotatedStackTraceElement element : stackTraceElements) {
            for (String line : element.toStringList()) {
                sb.append("\n  ").append(line);
            }
        }
        return sb.toString();
    }
}
