package com.alibaba.wukong.sync;

/**
 * Stand-in for the IM sync engine's acknowledgement of one pushed batch (outside code).
 */
public class SyncAck {
    private volatile boolean mSuccess;

    public void success() {
        mSuccess = true;
    }

    boolean isSuccess() {
        return mSuccess;
    }
}
