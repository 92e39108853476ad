package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A request for one reserved call conference, by its appointment id.
 */
public final class ApmtConfGetModel implements Marshal {
    @FieldId(1)
    public String appointId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.appointId = (String) o;
                break;
            default:
                break;
        }
    }
}
