/*
 * Carries a cool app code and an open mode as two strings, set by decode from ids 1 and 2. Any
 * other id leaves both fields unchanged.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CoolAppInfoAuthQuery implements Marshal {
    @FieldId(1)
    public String coolAppCode;
    @FieldId(2)
    public String openMode;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                coolAppCode = (String) obj;
                break;
            case 2:
                openMode = (String) obj;
                break;
        }
    }
}
