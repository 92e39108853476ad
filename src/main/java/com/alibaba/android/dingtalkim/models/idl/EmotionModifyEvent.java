/*
 * Carries the Long version of an emotion change at field id 1, set by decode. Other ids are
 * ignored, and a missing id 1 leaves version null.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class EmotionModifyEvent implements Marshal {
    @FieldId(1)
    public Long version;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                version = (Long) obj;
                break;
            default:
                break;
        }
    }
}
