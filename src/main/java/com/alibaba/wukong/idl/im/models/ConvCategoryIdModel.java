/*
 * Pairs a conversation cid with its category ids, which are held as one String rather than a list.
 * decode sets them by FieldId 1 and 2 and ignores all other numbers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ConvCategoryIdModel implements Marshal {

    @FieldId(1)
    public String cid;

    @FieldId(2)
    public String categoryIds;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.cid = (String)o;
                break;
            case 2:
                this.categoryIds = (String)o;
                break;
            default:
                break;
        }
    }
}
