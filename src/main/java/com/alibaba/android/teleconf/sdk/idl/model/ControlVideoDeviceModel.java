package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.Marshal;

/**
 * IDL model that FocusVideoIService carries. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class ControlVideoDeviceModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
