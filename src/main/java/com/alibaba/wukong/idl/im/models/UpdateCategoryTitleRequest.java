/*
 * Names one category by id together with its new title. decode fills categoryId from field 1 and
 * title from field 2, and drops any other field number.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UpdateCategoryTitleRequest implements Marshal {

    @FieldId(1)
    public Long categoryId;

    @FieldId(2)
    public String title;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.categoryId = (Long)value;
            break;
            case 2:
            this.title = (String)value;
            break;
            default:
            break;
        }
    }
}
