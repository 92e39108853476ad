/*
 * Describes one organization offered for choosing, together with the organization it belongs to.
 * It also holds logo media id, corp id, industry code, tags, source, extension, type and comment,
 * plus flags for whether it can be chosen and whether it is chosen by default. It is the element
 * type of the id 10 list in OrgWithEcologicalOrgChooseModel.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class EcologicalOrgChooseModel implements Marshal {
    @FieldId(1)
    public Long orgId;
    @FieldId(2)
    public String orgName;
    @FieldId(3)
    public Long belongOrgId;
    @FieldId(4)
    public String belongOrgName;
    @FieldId(5)
    public String logoMediaId;
    @FieldId(6)
    public String corpId;
    @FieldId(7)
    public Integer industryCode;
    @FieldId(8)
    public String tags;
    @FieldId(9)
    public String source;
    /**
     * extension here is a plain String, unlike the string maps in other models, so any structure
     * inside it is left to the reader.
     */
    @FieldId(10)
    public String extension;
    /**
     * canChoose and defaultChoose are boxed and stay null when absent. cannotChooseReason at id 14
     * is a separate string that this class does not tie to canChoose.
     */
    @FieldId(11)
    public Boolean canChoose;
    @FieldId(12)
    public Boolean defaultChoose;
    @FieldId(13)
    public Integer type;
    @FieldId(14)
    public String cannotChooseReason;
    @FieldId(15)
    public String comment;


    @Override
    public final void decode(int fieldId, Object obj) {
        // Each id sets exactly one field. Ids outside 1 to 15 hit the default and change nothing.
        switch (fieldId) {
            case 1:
                orgId = (Long) obj;
                break;
            case 2:
                orgName = (String) obj;
                break;
            case 3:
                belongOrgId = (Long) obj;
                break;
            case 4:
                belongOrgName = (String) obj;
                break;
            case 5:
                logoMediaId = (String) obj;
                break;
            case 6:
                corpId = (String) obj;
                break;
            case 7:
                industryCode = (Integer) obj;
                break;
            case 8:
                tags = (String) obj;
                break;
            case 9:
                source = (String) obj;
                break;
            case 10:
                extension = (String) obj;
                break;
            case 11:
                canChoose = (Boolean) obj;
                break;
            case 12:
                defaultChoose = (Boolean) obj;
                break;
            case 13:
                type = (Integer) obj;
                break;
            case 14:
                cannotChooseReason = (String) obj;
                break;
            case 15:
                comment = (String) obj;
                break;
            default:
                break;
        }
    }
}
