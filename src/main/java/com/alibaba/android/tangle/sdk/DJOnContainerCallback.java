package com.alibaba.android.tangle.sdk;

/**
 * Results of a shared container load: from local data first, then from the network.
 */
public interface DJOnContainerCallback {
    void onLocalSuccess(DJContainer container);

    void onNetSuccess(DJContainer container);

    void onException(String errorCode, String errorReason);
}
