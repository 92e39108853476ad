package com.alibaba.android.tangle.sdk;

/**
 * Options of a sliceable container load; handed to the engine as they are.
 */
public final class DJSliceableContainerOption {
}
