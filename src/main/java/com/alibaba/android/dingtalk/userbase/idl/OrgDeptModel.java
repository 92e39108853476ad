/*
 * Holds one department record as a flat set of nullable public fields, each tagged with a numeric
 * @FieldId, and fills them through decode, which receives an id and an already-built value and
 * stores it in the field carrying that id. Nested values arrive as whole objects: deptSetting as
 * an OrgDeptSetting, and tags and clientShowLabels as lists. Fields start as null and keep that
 * until their id is decoded, and decoding the same id twice keeps the later value.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OrgDeptModel implements Marshal {
    @FieldId(20)
    public List<LabelModel> clientShowLabels;
    @FieldId(2)
    public Long deptId;
    @FieldId(3)
    public String deptName;
    @FieldId(8)
    public String deptPathName;
    @FieldId(6)
    public OrgDeptSetting deptSetting;
    @FieldId(5)
    public Integer deptType;
    @FieldId(7)
    public String ext;
    @FieldId(21)
    public Boolean hideMemberCount;
    @FieldId(11)
    public Boolean isDelete;
    @FieldId(4)
    public Integer memberCount;
    @FieldId(1)
    public Long orgId;
    @FieldId(19)
    public String phone;
    @FieldId(18)
    public String stateCode;
    @FieldId(15)
    public List<TagInfoModel> tags;
    @FieldId(14)
    public String titleInDept;
    @FieldId(9)
    public Boolean unionNode;
    @FieldId(22)
    public String unionNodeBannerText;
    @FieldId(12)
    public String vOrgNo;
    @FieldId(16)
    public Integer unionNodeType;
    @FieldId(17)
    public String brief;
    @FieldId(13)
    public String vOrgDeptManagerStaffId;
    @FieldId(10)
    public Boolean unionRootNode;

    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.orgId = (Long) value;
                return;
            case 2:
                this.deptId = (Long) value;
                return;
            case 3:
                this.deptName = (String) value;
                return;
            case 4:
                this.memberCount = (Integer) value;
                return;
            case 5:
                this.deptType = (Integer) value;
                return;
            case 6:
                this.deptSetting = (OrgDeptSetting) value;
                return;
            case 7:
                this.ext = (String) value;
                return;
            case 8:
                this.deptPathName = (String) value;
                return;
            case 9:
                this.unionNode = (Boolean) value;
                return;
            case 10:
                this.unionRootNode = (Boolean) value;
                return;
            case 11:
                this.isDelete = (Boolean) value;
                return;
            case 12:
                this.vOrgNo = (String) value;
                return;
            case 13:
                this.vOrgDeptManagerStaffId = (String) value;
                return;
            case 14:
                this.titleInDept = (String) value;
                return;
            case 15:
                // The raw List cast does not check element types, so a list of another type is
                // accepted here and fails only when an element is read as TagInfoModel.
                this.tags = (List) value;
                return;
            case 16:
                this.unionNodeType = (Integer) value;
                return;
            case 17:
                this.brief = (String) value;
                return;
            case 18:
                this.stateCode = (String) value;
                return;
            case 19:
                this.phone = (String) value;
                return;
            case 20:
                this.clientShowLabels = (List) value;
                return;
            case 21:
                this.hideMemberCount = (Boolean) value;
                return;
            case 22:
                this.unionNodeBannerText = (String) value;
                return;
            default:
                return;
        }
    }
}
