/*
 * Returns the created category's id under FieldId 1 and its permission model under FieldId 2, both
 * set by decode. Either field stays null if it is never decoded.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CreateCategoryResponse implements Marshal {

    /**
     * 分组ID
     */
    @FieldId(1)
    public Long categoryId;

    @FieldId(2)
    public CategoryPermissionModel permissionModel;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.categoryId = (Long)o;
                break;
            case 2:
                this.permissionModel = (CategoryPermissionModel)o;
                break;
            default:
                break;
        }
    }
}
