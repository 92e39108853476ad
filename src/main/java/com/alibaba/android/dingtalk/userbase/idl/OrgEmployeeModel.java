/*
 * Describes a person's membership in one organization: identity, names, contact values, titles,
 * roles, work status, and the departments and positions they belong to. decode is the only code
 * here that writes the fields, mapping each incoming id to the field whose @FieldId holds the same
 * number, with ids 1 through 43 each used once. Several fields hold nested models rather than
 * scalars: depts and empLabelScopes are lists of OrgDeptModel, unionOrgInfo is an
 * OrgUnionOrgInfoModel and workStatus a WorkStatusModel, so a decoded employee carries whole
 * department records inside it. Every field is null until decoded.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OrgEmployeeModel implements Marshal {
    @FieldId(41)
    public List<LabelModel> clientShowLabels;
    @FieldId(28)
    public String companyName;
    @FieldId(25)
    public String deptName;
    @FieldId(39)
    public String deptNamePath;
    @FieldId(14)
    public List<OrgDeptModel> depts;
    @FieldId(33)
    public List<OrgDeptModel> empLabelScopes;
    @FieldId(36)
    public String encryptUid;
    @FieldId(42)
    public Boolean exclusiveAccount;
    @FieldId(31)
    public String extension;
    @FieldId(35)
    public String externalTitle;
    @FieldId(24)
    public String followerEmpName;
    @FieldId(3)
    public Boolean hasSubordinate;
    @FieldId(29)
    public Boolean isDeptManager;
    @FieldId(23)
    public Boolean isMainOrg;
    @FieldId(30)
    public String jobNumber;
    @FieldId(22)
    public List<LabelModel> labels;
    @FieldId(2)
    public Long masterUid;
    @FieldId(20)
    public String orgAuthEmail;
    @FieldId(11)
    public String orgAvatarMediaId;
    @FieldId(13)
    public String orgEmail;
    @FieldId(4)
    public Long orgId;
    @FieldId(17)
    public String orgMasterDisplayName;
    @FieldId(16)
    public String orgMasterStaffId;
    @FieldId(5)
    public String orgName;
    @FieldId(10)
    public String orgNickName;
    @FieldId(34)
    public String orgNickNamePinyin;
    @FieldId(15)
    public String orgStaffId;
    @FieldId(12)
    public String orgTitle;
    @FieldId(38)
    public String orgUserEmail;
    /**
     * The plain mobile value at id 6 and orgUserMobileDesensitize at id 27 are filled
     * independently; either may be present without the other.
     */
    @FieldId(6)
    public String orgUserMobile;
    @FieldId(27)
    public String orgUserMobileDesensitize;
    @FieldId(8)
    public String orgUserName;
    @FieldId(9)
    public String orgUserNamePinyin;
    @FieldId(40)
    public List<OrgPositionModel> positions;
    /**
     * role and roles come from separate ids, 18 and 21, and decode sets each on its own, so
     * nothing keeps the single value and the list in agreement.
     */
    @FieldId(18)
    public Integer role;
    @FieldId(21)
    public List<Integer> roles;
    @FieldId(7)
    public String stateCode;
    @FieldId(26)
    public Integer subChannelStatus;
    @FieldId(37)
    public List<TagInfoModel> tags;
    @FieldId(1)
    public Long uid;
    @FieldId(32)
    public Long ver;
    @FieldId(43)
    public OrgUnionOrgInfoModel unionOrgInfo;
    @FieldId(19)
    public WorkStatusModel workStatus;
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.uid = (Long) value;
                return;
            case 2:
                this.masterUid = (Long) value;
                return;
            case 3:
                this.hasSubordinate = (Boolean) value;
                return;
            case 4:
                this.orgId = (Long) value;
                return;
            case 5:
                this.orgName = (String) value;
                return;
            case 6:
                this.orgUserMobile = (String) value;
                return;
            case 7:
                this.stateCode = (String) value;
                return;
            case 8:
                this.orgUserName = (String) value;
                return;
            case 9:
                this.orgUserNamePinyin = (String) value;
                return;
            case 10:
                this.orgNickName = (String) value;
                return;
            case 11:
                this.orgAvatarMediaId = (String) value;
                return;
            case 12:
                this.orgTitle = (String) value;
                return;
            case 13:
                this.orgEmail = (String) value;
                return;
            case 14:
                // Lists are cast to raw List, so an element of the wrong type is only caught when
                // a caller reads it as OrgDeptModel.
                this.depts = (List) value;
                return;
            case 15:
                this.orgStaffId = (String) value;
                return;
            case 16:
                this.orgMasterStaffId = (String) value;
                return;
            case 17:
                this.orgMasterDisplayName = (String) value;
                return;
            case 18:
                this.role = (Integer) value;
                return;
            case 19:
                this.workStatus = (WorkStatusModel) value;
                return;
            case 20:
                this.orgAuthEmail = (String) value;
                return;
            case 21:
                this.roles = (List) value;
                return;
            case 22:
                this.labels = (List) value;
                return;
            case 23:
                this.isMainOrg = (Boolean) value;
                return;
            case 24:
                this.followerEmpName = (String) value;
                return;
            case 25:
                this.deptName = (String) value;
                return;
            case 26:
                this.subChannelStatus = (Integer) value;
                return;
            case 27:
                this.orgUserMobileDesensitize = (String) value;
                return;
            case 28:
                this.companyName = (String) value;
                return;
            case 29:
                this.isDeptManager = (Boolean) value;
                return;
            case 30:
                this.jobNumber = (String) value;
                return;
            case 31:
                this.extension = (String) value;
                return;
            case 32:
                this.ver = (Long) value;
                return;
            case 33:
                // empLabelScopes shares the element type of depts but comes from id 33, so the two
                // lists are filled independently and may differ.
                this.empLabelScopes = (List) value;
                return;
            case 34:
                this.orgNickNamePinyin = (String) value;
                return;
            case 35:
                this.externalTitle = (String) value;
                return;
            case 36:
                this.encryptUid = (String) value;
                return;
            case 37:
                this.tags = (List) value;
                return;
            case 38:
                this.orgUserEmail = (String) value;
                return;
            case 39:
                this.deptNamePath = (String) value;
                return;
            case 40:
                this.positions = (List) value;
                return;
            case 41:
                this.clientShowLabels = (List) value;
                return;
            case 42:
                this.exclusiveAccount = (Boolean) value;
                return;
            case 43:
                // unionOrgInfo here uses id 43, while OrgEmployeeBaseModel stores the same type
                // under id 15; the numbers only have meaning within each class.
                this.unionOrgInfo = (OrgUnionOrgInfoModel) value;
                return;
            default:
                return;
        }
    }
}
