package com.alibaba.android.tangle.sdk.platform.network.idl.object;

import com.selrovel.idl.Marshal;

/**
 * IDL object of the tangle container RPCs, handed between the engine and the RPC layer as it is.
 * None of its fields is read or set here, so the runtime skips them all.
 */
public final class LwpInboundMessageObject implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
