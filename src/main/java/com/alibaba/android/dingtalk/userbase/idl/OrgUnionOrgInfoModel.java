/*
 * Holds the profile of a union organization: id, name, logo, region and location, certification
 * level, industry and administrator. It can be filled two ways: through decode by @FieldId number,
 * or by Gson, since every field carries @Expose and so stays included when Gson is set to skip
 * fields without that annotation. It also implements Serializable for Java serialization.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.google.gson.annotations.Expose;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

public final class OrgUnionOrgInfoModel implements Serializable, Marshal {
    /**
     * 联合组织管理员名称
     */
    @Expose
    @FieldId(10)
    public String adminName;
    @Expose
    @FieldId(11)
    public String adminUidEnc;
    /**
     * 认证等级
     */
    @Expose
    @FieldId(5)
    public Integer authLevel;
    /**
     * 行业名称
     */
    @Expose
    @FieldId(7)
    public String industry;
    /**
     * 行业码
     */
    @Expose
    @FieldId(6)
    public Integer industryCode;
    /**
     * 组织所在地 - 市
     */
    @Expose
    @FieldId(9)
    public String locationCity;
    /**
     * 组织所在地 - 省
     */
    @Expose
    @FieldId(8)
    public String locationProvince;
    /**
     * 联合组织logo
     */
    @Expose
    @FieldId(3)
    public String logoMediaId;
    /**
     * 联合组织名
     */
    @Expose
    @FieldId(2)
    public String name;
    /**
     * 联合组织ID
     */
    @Expose
    @FieldId(1)
    public Long orgId;
    /**
     * 组织所在地区码
     */
    @Expose
    @FieldId(4)
    public Long regionId;

    /**
     * Maps ids 1 to 11 onto the fields in order. For example, decode(5, Integer.valueOf(3)) sets
     * authLevel to 3, and an id above 11 is ignored.
     */
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.orgId = (Long) value;
                return;
            case 2:
                this.name = (String) value;
                return;
            case 3:
                this.logoMediaId = (String) value;
                return;
            case 4:
                this.regionId = (Long) value;
                return;
            case 5:
                this.authLevel = (Integer) value;
                return;
            case 6:
                this.industryCode = (Integer) value;
                return;
            case 7:
                this.industry = (String) value;
                return;
            case 8:
                this.locationProvince = (String) value;
                return;
            case 9:
                this.locationCity = (String) value;
                return;
            case 10:
                this.adminName = (String) value;
                return;
            case 11:
                this.adminUidEnc = (String) value;
                return;
            default:
                return;
        }
    }
}
