/*
 * Carries the inputs for a group create-and-add check: external and org group flags, the org id,
 * member ids, a tag and a conversation extension map. Each is set by decode from ids 1 to 6.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;
import java.util.Map;

public final class GroupCreateAndAddCheckRequestModel implements Marshal {
    @FieldId(1)
    public Boolean isExternalGroup;
    @FieldId(2)
    public Boolean isOrgGroup;
    @FieldId(3)
    public Long orgId;
    @FieldId(4)
    public List<Long> members;
    @FieldId(5)
    public Long tag;
    @FieldId(6)
    public Map<String, String> convExtension;

    @Override
    public final void decode(int fieldId, Object obj) {
        // Unknown ids are ignored. The List<Long> and Map casts are unchecked, so element types
        // are not verified.
        switch (fieldId) {
            case 1:
                isExternalGroup = (Boolean) obj;
                break;
            case 2:
                isOrgGroup = (Boolean) obj;
                break;
            case 3:
                orgId = (Long) obj;
                break;
            case 4:
                members = (List<Long>) obj;
                break;
            case 5:
                tag = (Long) obj;
                break;
            case 6:
                convExtension = (Map<String, String>) obj;
                break;
            default:
                break;
        }
    }
}
