package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * What the replies to a reservation operation carry: the result code and its cause.
 */
public class ConfResultModel implements Marshal {
    @FieldId(1)
    public Integer code;
    @FieldId(2)
    public String cause;

    @Override
    public void decode(int i, Object o) {
        if (i == 1) {
            this.code = (Integer) o;
        } else if (i == 2) {
            this.cause = (String) o;
        }
    }
}
