/*
 * Pairs a category id with an integer status. decode sets categoryId for field 1 and status for
 * field 2 and ignores any other number; either field stays null if it is never sent.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UpdateCategoryStatusModel implements Marshal {

    @FieldId(1)
    public Long categoryId;

    @FieldId(2)
    public Integer status;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.categoryId = (Long)value;
            break;
            case 2:
            this.status = (Integer)value;
            break;
            default:
            break;
        }
    }
}
