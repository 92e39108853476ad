/*
 * Describes one scheduled message: its uid and string id, the send time in UTC milliseconds, the
 * nested message to send, the resulting IM message id, a status code and a failure reason. decode
 * sets fields 1 to 7 by number and ignores the rest. The class neither derives status from imMsgId
 * nor checks either field.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ScheduleMessageModel implements Marshal {

    /**
     * 定时消息uid
     */
    @FieldId(1)
    public Long uid;

    @FieldId(2)
    public String scheduleMsgId;

    /**
     * 待发送时间，UTC时间戳 毫秒
     */
    @FieldId(3)
    public Long sendTime;

    @FieldId(4)
    public SendMessageModel sendMsgModel;

    /**
     * 待发送消息或已发送消息的IM序列号, 当此字段不为0的时候, 则表明消息发送成功
     */
    @FieldId(5)
    public Long imMsgId;

    /**
     * 定时消息发送的当前状态
     */
    @FieldId(6)
    public Integer status;

    /**
     * 定时消息失败原因
     */
    @FieldId(7)
    public String failReason;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.uid = (Long)value;
            break;
            case 2:
            this.scheduleMsgId = (String)value;
            break;
            case 3:
            this.sendTime = (Long)value;
            break;
            case 4:
            // Field 4 must already be a SendMessageModel; it is only cast here, so any other type
            // throws ClassCastException.
            this.sendMsgModel = (SendMessageModel)value;
            break;
            case 5:
            // imMsgId is boxed, so besides the zero and non-zero cases in its comment it can also
            // be null when field 5 was never decoded.
            this.imMsgId = (Long)value;
            break;
            case 6:
            this.status = (Integer)value;
            break;
            case 7:
            this.failReason = (String)value;
            break;
            default:
            break;
        }
    }
}
