/*
 * Carries the basic record of one person in one organization, with ids, names and their pinyin
 * forms, emails and a version number, filled field by field through decode using the numbers in
 * each @FieldId. The union organization comes in as one nested OrgUnionOrgInfoModel rather than as
 * separate fields.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OrgEmployeeBaseModel implements Marshal {
    @FieldId(3)
    public String name;
    @FieldId(4)
    public String namePinyin;
    @FieldId(10)
    public String nick;
    @FieldId(11)
    public String nickPinyin;
    @FieldId(7)
    public String orgAuthEmail;
    @FieldId(6)
    public String orgEmail;
    @FieldId(2)
    public Long orgId;
    @FieldId(5)
    public String staffId;
    @FieldId(14)
    public List<TagInfoModel> tagModels;
    @FieldId(12)
    public String tags;
    @FieldId(9)
    public String title;
    @FieldId(1)
    public Long uid;
    @FieldId(13)
    public String uidEnc;
    @FieldId(8)
    public Long ver;
    @FieldId(15)
    public OrgUnionOrgInfoModel unionOrgInfo;
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.uid = (Long) value;
                return;
            case 2:
                this.orgId = (Long) value;
                return;
            case 3:
                this.name = (String) value;
                return;
            case 4:
                this.namePinyin = (String) value;
                return;
            case 5:
                this.staffId = (String) value;
                return;
            case 6:
                this.orgEmail = (String) value;
                return;
            case 7:
                this.orgAuthEmail = (String) value;
                return;
            case 8:
                this.ver = (Long) value;
                return;
            case 9:
                this.title = (String) value;
                return;
            case 10:
                this.nick = (String) value;
                return;
            case 11:
                this.nickPinyin = (String) value;
                return;
            case 12:
                // Id 12 and id 14 are independent: tags takes a single String while tagModels
                // takes a list, and decoding one never changes the other.
                this.tags = (String) value;
                return;
            case 13:
                this.uidEnc = (String) value;
                return;
            case 14:
                this.tagModels = (List) value;
                return;
            case 15:
                this.unionOrgInfo = (OrgUnionOrgInfoModel) value;
                return;
            default:
                return;
        }
    }
}
