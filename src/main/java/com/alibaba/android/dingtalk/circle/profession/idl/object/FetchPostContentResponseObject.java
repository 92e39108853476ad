/*
 * Holds one recommendation page; decode stores value 1 as the list, and the pager adds it while
 * skipping null and already-shown posts.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * One page of the posts recommended after a post.
 */
public final class FetchPostContentResponseObject implements Marshal {
    @FieldId(1)
    public List<ContentObject> contents;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.contents = (List<ContentObject>) obj;
        }
    }
}
