/*
 * Carries one page of scheduled messages, a hasMore flag and the cursor for the next request.
 * decode fills msgs, hasMore and nextCursor from fields 1 to 3.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class ScheduleMessagesListResponse implements Marshal {

    @FieldId(1)
    public List<ScheduleMessageModel> msgs;

    /**
     * 是否有更多
     */
    @FieldId(2)
    public Boolean hasMore;

    /**
     * 下一次查询的游标
     */
    @FieldId(3)
    public Long nextCursor;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            // The list cast is unchecked, so an element that is not a ScheduleMessageModel only
            // fails when it is read as one.
            this.msgs = (List<ScheduleMessageModel>)value;
            break;
            case 2:
            this.hasMore = (Boolean)value;
            break;
            case 3:
            this.nextCursor = (Long)value;
            break;
            default:
            break;
        }
    }
}
