package com.alibaba.android.teleconf.sdk.idl;

import com.selrovel.idl.Marshal;

/**
 * IDL model that MoziSnapshotInfoModel carries. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class PhotoResolution implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
