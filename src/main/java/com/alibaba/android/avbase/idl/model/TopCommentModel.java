package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The comments that the anchor pinned on top of a room.
 */
public final class TopCommentModel implements Marshal {
    @FieldId(1)
    public List<InteractCommentModel> topCommentList;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            topCommentList = (List<InteractCommentModel>) value;
        }
    }
}
