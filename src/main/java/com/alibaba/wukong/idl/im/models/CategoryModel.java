/*
 * Describes one category: id, title, created and modified times, conversation count, type, status
 * and a nested permission model. decode fills these one field at a time through its numbered
 * switch and ignores numbers outside 1 to 8.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CategoryModel implements Marshal {

    /**
     * 分组ID
     */
    @FieldId(1)
    public Long id;

    /**
     * 分组名称
     */
    @FieldId(2)
    public String title;

    /**
     * 创建时间
     */
    @FieldId(3)
    public Long createdAt;

    /**
     * 更新时间
     */
    @FieldId(4)
    public Long modifyedAt;

    /**
     * 分组中的会话数量
     */
    @FieldId(5)
    public Integer conversationCount;

    @FieldId(6)
    public Integer type;

    @FieldId(7)
    public Integer status;

    /**
     * categoryPermissionModel arrives as a whole CategoryPermissionModel object; decode casts it
     * and never reads its fields.
     */
    @FieldId(8)
    public CategoryPermissionModel categoryPermissionModel;

    @Override
    public final void decode(int i, Object o) {
        // Example: decode(5, Integer.valueOf(3)) sets conversationCount to 3, while decode(1,
        // Integer.valueOf(3)) throws because id is a Long and a boxed Integer cannot be cast to
        // it.
        switch (i) {
            case 1:
                this.id = (Long)o;
                break;
            case 2:
                this.title = (String)o;
                break;
            case 3:
                this.createdAt = (Long)o;
                break;
            case 4:
                this.modifyedAt = (Long)o;
                break;
            case 5:
                this.conversationCount = (Integer)o;
                break;
            case 6:
                this.type = (Integer)o;
                break;
            case 7:
                this.status = (Integer)o;
                break;
            case 8:
                this.categoryPermissionModel = (CategoryPermissionModel)o;
                break;
            default:
                break;
        }
    }
}
