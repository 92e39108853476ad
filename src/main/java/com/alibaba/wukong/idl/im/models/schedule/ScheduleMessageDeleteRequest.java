/*
 * Identifies the scheduled message to delete by its string id in field 1. decode ignores every
 * other field number.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 定时消息删除
 */
public final class ScheduleMessageDeleteRequest implements Marshal {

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
