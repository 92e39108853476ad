/*
 * Holds one option flag for a recommendation fetch, which decode fills from value 1.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * Options of a recommendation page.
 */
public final class FetchPostContentParams implements Marshal {
    @FieldId(1)
    public boolean enableVideoSlip;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            // A null value throws NullPointerException on unboxing.
            this.enableVideoSlip = (Boolean) obj;
        }
    }
}
