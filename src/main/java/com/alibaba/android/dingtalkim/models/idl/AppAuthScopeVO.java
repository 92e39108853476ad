/*
 * Holds one authorization scope entry that is filled field by field through Marshal. Each FieldId
 * number matches the decode case that sets that field.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

public final class AppAuthScopeVO implements Marshal {
    @FieldId(1)
    public String authField;
    @FieldId(2)
    public String fieldDesc;
    @FieldId(3)
    public Integer status;
    @FieldId(4)
    public Map<String, String> extension;

    @Override
    public final void decode(int fieldId, Object obj) {
        // Ids other than 1 to 4 match no case and are dropped. A value of the wrong type makes its
        // cast throw ClassCastException.
        switch (fieldId) {
            case 1:
                authField = (String) obj;
                break;
            case 2:
                fieldDesc = (String) obj;
                break;
            case 3:
                status = (Integer) obj;
                break;
            case 4:
                extension = (Map<String, String>) obj;
                break;
        }
    }
}
