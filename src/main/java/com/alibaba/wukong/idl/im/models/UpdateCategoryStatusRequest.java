/*
 * Bundles a list of category status updates as field 1. decode stores the list as received, so the
 * type of each element is only checked when it is read.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class UpdateCategoryStatusRequest implements Marshal {

    @FieldId(1)
    public List<UpdateCategoryStatusModel> updateCategoryStatusModels;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.updateCategoryStatusModels = (List<UpdateCategoryStatusModel>)value;
            break;
            default:
            break;
        }
    }
}
