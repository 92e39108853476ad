/*
 * Describes one page request for recommendations. decode sets each field from the value numbered
 * as its @FieldId and ignores other numbers. Value 6 is only cast, so it must already be a
 * FetchPostContentParams.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * Asks for a page of the posts recommended after a post, from a cursor on.
 */
public final class FetchPostContentRequestModel implements Marshal {
    @FieldId(1)
    public String cursor;
    @FieldId(2)
    public long postId;
    @FieldId(3)
    public int size;
    @FieldId(4)
    public String requestId;
    @FieldId(5)
    public String detailQueryInfo;
    @FieldId(6)
    public FetchPostContentParams params;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.cursor = (String) obj;
        } else if (i == 2) {
            // postId and size are primitives, so a null value for 2 or 3 throws
            // NullPointerException on unboxing.
            this.postId = (Long) obj;
        } else if (i == 3) {
            this.size = (Integer) obj;
        } else if (i == 4) {
            this.requestId = (String) obj;
        } else if (i == 5) {
            this.detailQueryInfo = (String) obj;
        } else if (i == 6) {
            this.params = (FetchPostContentParams) obj;
        }
    }
}
