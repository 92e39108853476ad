/*
 * An immutable pair of a low-memory flag and a reason text, both fixed when it is built.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

/**
 * Whether memory ran low, and why.
 */
public class MemoryState {
    private final boolean lowMemory;
    private final String reason;

    public MemoryState(boolean lowMemory, String reason) {
        this.lowMemory = lowMemory;
        this.reason = reason;
    }

    public boolean isLowMemory() {
        return lowMemory;
    }

    public String getReason() {
        return reason;
    }
}
