/*
 * Asks to add a scheduled message: a uuid, a send time given as a UTC timestamp, and the message
 * itself as a nested SendMessageModel. decode assigns fields 1 to 3 by number.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 定时消息添加
 */
public final class ScheduleMessageAddRequest implements Marshal {

    @FieldId(1)
    public String uuid;

    /**
     * 待发送时间，UTC时间戳
     */
    @FieldId(2)
    public Long sendTime;

    @FieldId(3)
    public SendMessageModel sendMessageModel;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.uuid = (String)value;
            break;
            case 2:
            this.sendTime = (Long)value;
            break;
            case 3:
            // Field 3 must already be a SendMessageModel instance; this method only casts it and
            // does no nested decoding.
            this.sendMessageModel = (SendMessageModel)value;
            break;
            default:
            break;
        }
    }
}
