package com.alibaba.android.tangle.sdk.platform.network;

/**
 * A message record of the sync intake, handed to the engine as it is.
 */
public final class ReceiveMessageContext {
}
