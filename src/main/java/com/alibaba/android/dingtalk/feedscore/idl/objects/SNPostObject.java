/*
 * Holds a post's id, content and deletion flag as the IDL runtime fills them through decode, one
 * field id at a time; ids other than 1 to 3 are dropped.
 */
package com.alibaba.android.dingtalk.feedscore.idl.objects;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A work-circle post as the circle service sends it.
 */
public final class SNPostObject implements Marshal, Serializable {
    @FieldId(1)
    public Long postId;
    @FieldId(2)
    public SNPostContentObject content;
    @FieldId(3)
    public Boolean deleted;

    public boolean isDeleted() {
        // A missing flag (null) counts as not deleted, the same as FALSE.
        return Boolean.TRUE.equals(deleted);
    }

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.postId = (Long) obj;
        } else if (i == 2) {
            this.content = (SNPostContentObject) obj;
        } else if (i == 3) {
            this.deleted = (Boolean) obj;
        }
    }
}
