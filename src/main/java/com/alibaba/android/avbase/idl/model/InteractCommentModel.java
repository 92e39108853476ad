/*
 * Holds one live comment filled field by field. The IDL layer calls decode with an id that matches
 * a field's @FieldId, and the switch casts the value into that field. Unknown ids are ignored.
 */
package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * One comment of a live room: its id, author, text and time.
 */
public final class InteractCommentModel implements Marshal {
    @FieldId(1)
    public Long commentId;
    @FieldId(2)
    public Long fromUserId;
    @FieldId(3)
    public String nick;
    @FieldId(4)
    public String content;
    @FieldId(5)
    public long commentTimeMillis;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                commentId = (Long) value;
                break;
            case 2:
                fromUserId = (Long) value;
                break;
            case 3:
                nick = (String) value;
                break;
            case 4:
                content = (String) value;
                break;
            case 5:
                // commentTimeMillis is a primitive long, so the boxed Long is unboxed, and a null
                // value would throw NullPointerException.
                commentTimeMillis = (Long) value;
                break;
            default:
                break;
        }
    }
}
