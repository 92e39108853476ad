package com.alibaba.android.tangle.sdk;

/**
 * Results of a sliceable container load: from local data first, then from the network.
 */
public interface DJOnSliceableContainerCallback {
    void onLocalSuccess(DJ2SliceableContainer container);

    void onNetSuccess(DJ2SliceableContainer container);

    void onException(String errorCode, String errorReason);
}
