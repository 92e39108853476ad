/*
 * Holds four permission values for a category (sort, hide, modify and move) as nullable Integers.
 * decode sets them one at a time and ignores numbers outside 1 to 4.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CategoryPermissionModel implements Marshal {

    /**
     * 分组排序权限
     */
    @FieldId(1)
    public Integer sortPermission;

    /**
     * 分组隐藏权限
     */
    @FieldId(2)
    public Integer hidePermission;

    /**
     * 分组修改权限
     */
    @FieldId(3)
    public Integer modifyPermission;

    /**
     * 会话移动权限
     */
    @FieldId(4)
    public Integer movePermission;

    @Override
    public final void decode(int i, Object o) {
        // A permission that is never decoded stays null rather than 0, so readers must handle null
        // separately from a zero value.
        switch (i) {
            case 1:
                this.sortPermission = (Integer)o;
                break;
            case 2:
                this.hidePermission = (Integer)o;
                break;
            case 3:
                this.modifyPermission = (Integer)o;
                break;
            case 4:
                this.movePermission = (Integer)o;
                break;
            default:
                break;
        }
    }
}
