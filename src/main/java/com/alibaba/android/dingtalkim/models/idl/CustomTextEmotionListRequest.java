/*
 * Carries one Long version at field id 1 for a custom text emotion list request. decode ignores
 * every other id.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CustomTextEmotionListRequest implements Marshal {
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
