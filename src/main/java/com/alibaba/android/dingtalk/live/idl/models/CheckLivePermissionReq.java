/*
 * Carries the permission check's fields; decode sets each one from its IDL field id and ignores
 * unknown ids.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The ask whether this user may start (or resume, given the live's uuid) a live in a group.
 */
public final class CheckLivePermissionReq implements Marshal {
    @FieldId(1)
    public String uuid;
    @FieldId(2)
    public String cid;
    @FieldId(3)
    public String model;
    /**
     * Primitive, so an unset value reads 0; the same holds for ownerOrgId.
     */
    @FieldId(4)
    public int unifyLiveType;
    @FieldId(5)
    public String mobileSystemInfo;
    @FieldId(6)
    public long ownerOrgId;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                uuid = (String) value;
                break;
            case 2:
                cid = (String) value;
                break;
            case 3:
                model = (String) value;
                break;
            case 4:
                // The boxed Integer is unboxed here, as is the Long in case 6, so those values
                // must arrive as exactly those wrapper types.
                unifyLiveType = (Integer) value;
                break;
            case 5:
                mobileSystemInfo = (String) value;
                break;
            case 6:
                ownerOrgId = (Long) value;
                break;
            default:
                break;
        }
    }
}
