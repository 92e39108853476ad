/*
 * Asks for one page of a conversation's scheduled messages using a cursor, a page size and a
 * direction flag. decode sets cid, cursor, limit and forward from fields 1 to 4 and ignores other
 * numbers.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 定时消息列表
 */
public final class ScheduleMessagesListRequest implements Marshal {

    /**
     * 会话id
     */
    @FieldId(1)
    public String cid;

    /**
     * 游标,消息从前往后加载的时候为发送时间戳,消息从后往前加载的时候为发送时间间戳
     */
    @FieldId(2)
    public Long cursor;

    /**
     * 每页加载数量
     */
    @FieldId(3)
    public Integer limit;

    /**
     * 加载方向不传为默认: false
     */
    @FieldId(4)
    public Boolean forward;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.cid = (String)value;
            break;
            case 2:
            this.cursor = (Long)value;
            break;
            case 3:
            this.limit = (Integer)value;
            break;
            case 4:
            // forward stays null, not false, when field 4 is never decoded; this class does not
            // apply the false default named in its comment.
            this.forward = (Boolean)value;
            break;
            default:
            break;
        }
    }
}
