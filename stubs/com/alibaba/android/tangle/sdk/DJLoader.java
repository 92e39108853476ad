package com.alibaba.android.tangle.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native tangle engine's loader (outside code): a container that this process
 * loaded before is delivered from local data first; every load then ends with the network
 * result, which creates the container on its first load.
 */
public class DJLoader {
    private final Map<String, DJContainer> mContainers = new HashMap<>();

    public void getSharedContainer(String uri, DJContainerPolicy policy, DJOnContainerCallback callback) {
        DJContainer local;
        DJContainer net;
        synchronized (mContainers) {
            local = mContainers.get(uri);
            net = local != null ? local : new DJContainer(uri);
            mContainers.put(uri, net);
        }
        if (local != null) {
            callback.onLocalSuccess(local);
        }
        callback.onNetSuccess(net);
    }

    public void getSliceableContainer(DJSliceableContainerOption option,
            DJOnSliceableContainerCallback callback) {
        callback.onNetSuccess(new DJ2SliceableContainer());
    }
}
