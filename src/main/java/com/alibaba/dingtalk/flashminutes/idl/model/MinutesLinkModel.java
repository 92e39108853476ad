package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.Marshal;

/**
 * IDL model that PortalTaskModel carries. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class MinutesLinkModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
