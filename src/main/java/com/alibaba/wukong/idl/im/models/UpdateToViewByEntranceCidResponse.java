/*
 * Carries a single Long time value in field 1. decode ignores every other field number, so time
 * stays null if field 1 never arrives.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UpdateToViewByEntranceCidResponse implements Marshal {

    @FieldId(1)
    public Long time;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.time = (Long)value;
            break;
            default:
            break;
        }
    }
}
