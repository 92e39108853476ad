package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A page of a room's comments, oldest first, with the pinned top comments.
 */
public final class ListCommentRspModel implements Marshal {
    @FieldId(1)
    public List<InteractCommentModel> commentList;
    @FieldId(2)
    public TopCommentModel topComment;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            commentList = (List<InteractCommentModel>) value;
        } else if (fieldId == 2) {
            topComment = (TopCommentModel) value;
        }
    }
}
