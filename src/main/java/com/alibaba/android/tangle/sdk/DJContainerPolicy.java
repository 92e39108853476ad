package com.alibaba.android.tangle.sdk;

/**
 * How a shared container is to be loaded; handed to the engine as it is.
 */
public final class DJContainerPolicy {
}
