/*
 * Holds one single-post lookup. decode sets each field from the value whose number matches that
 * field's @FieldId and ignores any other number, so a new field needs both an annotation and a
 * branch.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * Asks for one post by its id and token, for a scene.
 */
public final class CCGetContentRequest implements Marshal {
    @FieldId(1)
    public long postId;
    @FieldId(2)
    public String scene;
    @FieldId(3)
    public String token;
    @FieldId(4)
    public String detailQueryInfo;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            // postId is a primitive long, so a null value here throws NullPointerException on
            // unboxing.
            this.postId = (Long) obj;
        } else if (i == 2) {
            this.scene = (String) obj;
        } else if (i == 3) {
            this.token = (String) obj;
        } else if (i == 4) {
            this.detailQueryInfo = (String) obj;
        }
    }
}
