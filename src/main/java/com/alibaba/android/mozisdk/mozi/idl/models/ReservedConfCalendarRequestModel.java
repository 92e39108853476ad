package com.alibaba.android.mozisdk.mozi.idl.models;

import com.selrovel.idl.Marshal;

/**
 * A request for the reserved conferences of the signed-in user.
 */
public final class ReservedConfCalendarRequestModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
