/*
 * Carries a scheduled message id string in field 1. decode ignores other numbers and leaves
 * scheduleMsgId null until field 1 arrives.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ScheduleMessageAddResponse implements Marshal {

    @FieldId(1)
    public String scheduleMsgId;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.scheduleMsgId = (String)value;
            break;
            default:
            break;
        }
    }
}
