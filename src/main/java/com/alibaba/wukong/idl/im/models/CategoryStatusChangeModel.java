/*
 * Wraps a list of per-category status updates under FieldId 1, set through decode. The list cast
 * is unchecked, so a wrong element type shows only when an element is read.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CategoryStatusChangeModel implements Marshal {

    /**
     * 多个分组状态修改
     */
    @FieldId(1)
    public List<UpdateCategoryStatusModel> updateCategoryStatusModels;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.updateCategoryStatusModels = (List<UpdateCategoryStatusModel>)o;
                break;
            default:
                break;
        }
    }
}
