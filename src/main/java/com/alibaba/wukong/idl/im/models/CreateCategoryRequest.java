/*
 * Carries the title for a new category under FieldId 1. decode sets it and ignores any other
 * number.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CreateCategoryRequest implements Marshal {

    /**
     * 分组名称
     */
    @FieldId(1)
    public String title;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.title = (String)o;
                break;
            default:
                break;
        }
    }
}
