/*
 * Carries the parameters for a recommended cool app request: scene group code, org and sub-org
 * ids, member uid list and group name, each filled by decode from ids 1 to 5.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class GroupRecommendedCoolAppReqModel implements Marshal {
    @FieldId(1)
    public String sceneGroupCode;
    @FieldId(2)
    public Long orgId;
    @FieldId(3)
    public Long subOrgId;
    @FieldId(4)
    public List<Long> memberUidList;
    @FieldId(5)
    public String groupName;


    @Override
    public final void decode(int fieldId, Object obj) {
        // Any field whose id never arrives stays null, and ids outside 1 to 5 are ignored.
        switch (fieldId) {
            case 1:
                sceneGroupCode = (String) obj;
                break;
            case 2:
                orgId = (Long) obj;
                break;
            case 3:
                subOrgId = (Long) obj;
                break;
            case 4:
                memberUidList = (List<Long>) obj;
                break;
            case 5:
                groupName = (String) obj;
                break;
            default:
                break;
        }
    }
}
