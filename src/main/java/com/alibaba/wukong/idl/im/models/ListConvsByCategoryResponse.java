/*
 * Returns the conversations of a category as a list under FieldId 1. If the list is never decoded,
 * the field stays null rather than empty.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class ListConvsByCategoryResponse implements Marshal {

    @FieldId(1)
    public List<ConversationModel> convModels;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.convModels = (List<ConversationModel>)o;
                break;
            default:
                break;
        }
    }
}
