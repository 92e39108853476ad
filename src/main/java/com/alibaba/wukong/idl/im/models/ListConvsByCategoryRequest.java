/*
 * Names the category whose conversations are wanted, as a Long id under FieldId 1. decode sets it
 * and ignores other numbers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ListConvsByCategoryRequest implements Marshal {

    /**
     * 分组ID
     */
    @FieldId(1)
    public Long categoryId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.categoryId = (Long)o;
                break;
            default:
                break;
        }
    }
}
