/*
 * Describes a choosable organization together with its own choosable organizations, nested as
 * EcologicalOrgChooseModel entries at id 10. Its fields mirror the nested model's org-level
 * fields, but the ids differ. For example, type is id 8 here and id 13 there, so ids cannot be
 * reused between the two.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OrgWithEcologicalOrgChooseModel implements Marshal {
    @FieldId(1)
    public Long orgId;
    @FieldId(2)
    public String orgName;
    @FieldId(3)
    public String logoMediaId;
    @FieldId(4)
    public String corpId;
    @FieldId(5)
    public Integer industryCode;
    @FieldId(6)
    public Boolean canChoose;
    @FieldId(7)
    public Boolean defaultChoose;
    @FieldId(8)
    public Integer type;
    @FieldId(9)
    public String cannotChooseReason;
    /**
     * Unchecked cast, so the list's elements are not verified to be EcologicalOrgChooseModel when
     * decode stores it.
     */
    @FieldId(10)
    public List<EcologicalOrgChooseModel> ecologicalOrgChooseModels;
    @FieldId(11)
    public String comment;


    @Override
    public final void decode(int fieldId, Object obj) {
        // Ids outside 1 to 11 fall to the default and change nothing.
        switch (fieldId) {
            case 1:
                orgId = (Long) obj;
                break;
            case 2:
                orgName = (String) obj;
                break;
            case 3:
                logoMediaId = (String) obj;
                break;
            case 4:
                corpId = (String) obj;
                break;
            case 5:
                industryCode = (Integer) obj;
                break;
            case 6:
                canChoose = (Boolean) obj;
                break;
            case 7:
                defaultChoose = (Boolean) obj;
                break;
            case 8:
                type = (Integer) obj;
                break;
            case 9:
                cannotChooseReason = (String) obj;
                break;
            case 10:
                ecologicalOrgChooseModels = (List<EcologicalOrgChooseModel>) obj;
                break;
            case 11:
                comment = (String) obj;
                break;
            default:
                break;
        }
    }
}
