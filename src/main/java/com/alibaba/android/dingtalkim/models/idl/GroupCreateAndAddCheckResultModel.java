/*
 * Holds the result of a group create-and-add check: two lists of member ids at ids 1 and 2 and an
 * allowCreate flag at id 3, all set by decode.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class GroupCreateAndAddCheckResultModel implements Marshal {
    @FieldId(1)
    public List<Long> blockForExternalGroup;
    @FieldId(2)
    public List<Long> blockForUserConfirm;
    /**
     * Boxed, so allowCreate is null rather than false when id 3 is absent.
     */
    @FieldId(3)
    public Boolean allowCreate;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                blockForExternalGroup = (List<Long>) obj;
                break;
            case 2:
                blockForUserConfirm = (List<Long>) obj;
                break;
            case 3:
                allowCreate = (Boolean) obj;
                break;
            default:
                break;
        }
    }
}
