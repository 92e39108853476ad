package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A page request of a room's comments: the page size, the cursor (a comment time, "0" for the
 * first page) and the order (0 oldest first after the cursor, 2 the newest before it).
 */
public final class ListCommentReqModel implements Marshal {
    @FieldId(1)
    public String roomId;
    @FieldId(2)
    public Integer count;
    @FieldId(3)
    public String loadMoreId;
    @FieldId(4)
    public Integer sortType;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                roomId = (String) value;
                break;
            case 2:
                count = (Integer) value;
                break;
            case 3:
                loadMoreId = (String) value;
                break;
            case 4:
                sortType = (Integer) value;
                break;
            default:
                break;
        }
    }
}
