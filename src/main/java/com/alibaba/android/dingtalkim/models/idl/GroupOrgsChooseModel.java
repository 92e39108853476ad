/*
 * Bundles the organizations offered for choosing, each an OrgWithEcologicalOrgChooseModel with its
 * own nested list, plus a list of common org ids. These are set by decode from ids 1 and 2, and
 * other ids are ignored.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class GroupOrgsChooseModel implements Marshal {
    @FieldId(1)
    public List<OrgWithEcologicalOrgChooseModel> orgWithEcologicalOrgChooseModels;
    @FieldId(2)
    public List<Long> commonOrgIds;


    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                orgWithEcologicalOrgChooseModels = (List<OrgWithEcologicalOrgChooseModel>) obj;
                break;
            case 2:
                commonOrgIds = (List<Long>) obj;
                break;
            default:
                break;
        }
    }
}
