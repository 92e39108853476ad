/*
 * Wraps a list of single-post lookups so several posts go in one call; decode stores value 1 as
 * that list.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * Asks for several posts at once.
 */
public final class CCGetContentsRequest implements Marshal {
    @FieldId(1)
    public List<CCGetContentRequest> contentRequest;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int i, Object obj) {
        if (i == 1) {
            // The cast does not check the list's element types.
            this.contentRequest = (List<CCGetContentRequest>) obj;
        }
    }
}
