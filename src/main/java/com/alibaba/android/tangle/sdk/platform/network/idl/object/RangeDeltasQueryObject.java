package com.alibaba.android.tangle.sdk.platform.network.idl.object;

/**
 * Wire object of the tangle container RPCs, handed between the engine and the RPC layer as it is.
 */
public class RangeDeltasQueryObject {
}
