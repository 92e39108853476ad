package com.alibaba.android.tangle.sdk.platform.network;

/**
 * The engine's answer to a message of the sync intake.
 */
public interface ReceiveMessageCallback {
}
