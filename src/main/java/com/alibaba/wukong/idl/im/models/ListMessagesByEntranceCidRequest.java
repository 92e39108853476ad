/*
 * Requests a page of messages for an entrance cid, starting at a cursor, in the direction set by
 * forward, with count messages per page. decode sets fields 1 to 4 and ignores other numbers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ListMessagesByEntranceCidRequest implements Marshal {

    /**
     * 群聊中的topic cid
     */
    @FieldId(1)
    public String entranceCid;

    @FieldId(2)
    public Long cursor;

    /**
     * 是否向前查询
     */
    @FieldId(3)
    public Boolean forward;

    /**
     * 单页数量
     */
    @FieldId(4)
    public Integer count;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.entranceCid = (String)o;
                break;
            case 2:
                this.cursor = (Long)o;
                break;
            case 3:
                // forward is a Boolean wrapper, so an unset direction is null, not false.
                this.forward = (Boolean)o;
                break;
            case 4:
                this.count = (Integer)o;
                break;
            default:
                break;
        }
    }
}
