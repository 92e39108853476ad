/*
 * Holds the result of an outer group add-members check: an allowCreate flag at id 1 and blocked
 * member ids at id 2, set by decode. Absent ids leave the fields null.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OuterGroupAddMembersCheckResultModel implements Marshal {
    @FieldId(1)
    public Boolean allowCreate;
    @FieldId(2)
    public List<Long> blockMembers;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                allowCreate = (Boolean) obj;
                break;
            case 2:
                blockMembers = (List<Long>) obj;
                break;
            default:
                break;
        }
    }
}
