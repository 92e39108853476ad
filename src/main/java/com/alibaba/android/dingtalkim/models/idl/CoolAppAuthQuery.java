/*
 * Wraps a list of CoolAppInfoAuthQuery entries at field id 1, filled by decode. Any other id takes
 * the default branch and is ignored.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CoolAppAuthQuery implements Marshal {
    @FieldId(1)
    public List<CoolAppInfoAuthQuery> coolAppInfoList;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                coolAppInfoList = (List<CoolAppInfoAuthQuery>) obj;
                break;
            default:
                break;
        }
    }
}
