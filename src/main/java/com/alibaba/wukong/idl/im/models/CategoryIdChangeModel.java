/*
 * Wraps a list of per-conversation cid and category-id pairs under FieldId 1. decode ignores any
 * other number, and its unchecked list cast leaves element types unchecked until they are read.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CategoryIdChangeModel implements Marshal {

    /**
     * 多个会话的cid和category list
     */
    @FieldId(1)
    public List<ConvCategoryIdModel> convCategoryIdModels;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.convCategoryIdModels = (List<ConvCategoryIdModel>)o;
                break;
            default:
                break;
        }
    }
}
