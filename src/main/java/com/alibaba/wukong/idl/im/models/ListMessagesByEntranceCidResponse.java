/*
 * Returns one page of messages, a cursor for the next page and a hasMore flag, all set by decode
 * under FieldId 1 to 3.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class ListMessagesByEntranceCidResponse implements Marshal {

    /**
     * 对应的查询到的消息
     */
    @FieldId(1)
    public List<MessageModel> messages;

    /**
     * 下一页的cursor
     */
    @FieldId(2)
    public Long nextCursor;

    /**
     * 是否还有更多
     */
    @FieldId(3)
    public Boolean hasMore;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.messages = (List<MessageModel>)o;
                break;
            case 2:
                // nextCursor and hasMore are decoded independently, so this class does not link a
                // null cursor to hasMore being false.
                this.nextCursor = (Long)o;
                break;
            case 3:
                this.hasMore = (Boolean)o;
                break;
            default:
                break;
        }
    }
}
