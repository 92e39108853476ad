/*
 * Carries one change to conversation categories: an op type, plus slots for a category, an ordered
 * id list, a category-id change and a status change. decode fills these through the same numbered
 * switch as the other models, setting exactly one field per call.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CategoryChangeModelV2 implements Marshal {

    @FieldId(1)
    public Integer opType;

    @FieldId(2)
    public CategoryModel categoryModel;

    /**
     * 排序结果
     */
    @FieldId(3)
    public List<Long> orderedCategoryIds;

    @FieldId(4)
    public CategoryIdChangeModel categoryIdChangeModel;

    @FieldId(5)
    public CategoryStatusChangeModel categoryStatusChangeModel;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.opType = (Integer)o;
                break;
            case 2:
                this.categoryModel = (CategoryModel)o;
                break;
            case 3:
                // orderedCategoryIds is stored exactly as given, so its order is the order it was
                // received in; the unchecked cast does not check element types.
                this.orderedCategoryIds = (List<Long>)o;
                break;
            case 4:
                this.categoryIdChangeModel = (CategoryIdChangeModel)o;
                break;
            case 5:
                this.categoryStatusChangeModel = (CategoryStatusChangeModel)o;
                break;
            default:
                break;
        }
    }
}
