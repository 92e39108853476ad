package com.selrovel.protocol.multiprocess;

import com.selrovel.protocol.multiprocess.service.PushChannel;
import com.selrovel.protocol.multiprocess.service.PushProcessManager;

/**
 * Stand-in for the push process's channel back to the main process (outside code): it belongs to
 * its manager until released.
 */
public class PushCallback implements PushChannel {
    private PushProcessManager mManager;

    public PushCallback(PushProcessManager manager) {
        mManager = manager;
    }

    public void release() {
        mManager = null;
    }
}
