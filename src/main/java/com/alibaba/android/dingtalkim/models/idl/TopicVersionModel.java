/*
 * Pairs a topic id with its version. decode fills the field whose FieldId matches the number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The version of one emotion topic.
 */
public final class TopicVersionModel implements Marshal {

    @FieldId(1)
    public Long topicId;

    @FieldId(2)
    public Long version;

    /**
     * A null value clears the field, and a number other than 1 or 2 is ignored.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.topicId = (Long) o;
                break;
            case 2:
                this.version = (Long) o;
                break;
            default:
                break;
        }
    }
}
