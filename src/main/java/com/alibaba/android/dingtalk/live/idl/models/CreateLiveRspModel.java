package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.Marshal;

/**
 * IDL model that CreateLiveAndRoomRspModel carries. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class CreateLiveRspModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
