package com.alibaba.android.dingtalk.anrcanary.data;

import android.os.Message;

/**
 * A message waiting in the main queue: its place, a copy of it, and how long it has waited.
 */
public class PendingTaskInfo {
    private final int index;
    private final Message copyMessageObj;
    private final long blockTime;

    public PendingTaskInfo(int index, Message copyMessageObj, long blockTime) {
        this.index = index;
        this.copyMessageObj = copyMessageObj;
        this.blockTime = blockTime;
    }

    /**
     * A sync barrier is the one message without a target handler.
     */
    public boolean isBarrier() {
        return copyMessageObj.getTarget() == null;
    }

    public int getIndex() {
        return index;
    }

    public Message getCopyMessageObj() {
        return copyMessageObj;
    }

    public long getBlockTime() {
        return blockTime;
    }
}
