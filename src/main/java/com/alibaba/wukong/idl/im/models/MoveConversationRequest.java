/*
 * Carries a category id plus two lists of conversation id strings, one moving in and one moving
 * out; decode assigns each by field number 1 to 3 and ignores the rest.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MoveConversationRequest implements Marshal {

    @FieldId(1)
    public Long categoryId;

    @FieldId(2)
    public List<String> moveInCids;

    @FieldId(3)
    public List<String> moveOutCids;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.categoryId = (Long)value;
            break;
            case 2:
            // The cast to List<String> is unchecked, so element types are only checked when
            // elements are later read as strings.
            this.moveInCids = (List<String>)value;
            break;
            case 3:
            this.moveOutCids = (List<String>)value;
            break;
            default:
            break;
        }
    }
}
