/*
 * Bundles a conversation listing: conversations, categories, a hasMore flag, categories paired
 * with their conversations, and a second category list. decode sets each of these under FieldId 1
 * to 5.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class ConversationExtModel implements Marshal {

    /**
     * 所有的会话
     */
    @FieldId(1)
    public List<ConversationModel> conversations;

    @FieldId(2)
    public List<CategoryModel> categories;

    /**
     * hasMore is a Boolean wrapper, so it is null when never decoded; readers must treat null
     * apart from false.
     */
    @FieldId(3)
    public Boolean hasMore;

    /**
     * 分组和分组下的会话
     */
    @FieldId(4)
    public List<ComplexConversationModel> complexConversationModelList;

    /**
     * 新模式的分组
     */
    @FieldId(5)
    public List<CategoryModel> newModeCategories;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.conversations = (List<ConversationModel>)o;
                break;
            case 2:
                // categories (2) and newModeCategories (5) share the type List<CategoryModel>, so
                // the number alone decides which field a decoded list lands in.
                this.categories = (List<CategoryModel>)o;
                break;
            case 3:
                this.hasMore = (Boolean)o;
                break;
            case 4:
                this.complexConversationModelList = (List<ComplexConversationModel>)o;
                break;
            case 5:
                this.newModeCategories = (List<CategoryModel>)o;
                break;
            default:
                break;
        }
    }
}
