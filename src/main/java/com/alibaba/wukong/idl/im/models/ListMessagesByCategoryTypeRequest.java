/*
 * Asks for messages in a conversation by cid, cursor, page count and type, and is the request type
 * that listMessagesByCategoryType takes. decode sets fields 1 to 4 and ignores other numbers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ListMessagesByCategoryTypeRequest implements Marshal {

    @FieldId(1)
    public String cid;

    @FieldId(2)
    public Long cursor;

    /**
     * count and type are Integer wrappers, so either may be null if never decoded.
     */
    @FieldId(3)
    public Integer count;

    @FieldId(4)
    public Integer type;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.cid = (String)o;
                break;
            case 2:
                this.cursor = (Long)o;
                break;
            case 3:
                this.count = (Integer)o;
                break;
            case 4:
                this.type = (Integer)o;
                break;
            default:
                break;
        }
    }
}
