/*
 * Holds a group tag and three lists of org id and name pairs. decode stores each incoming value in
 * the field whose FieldId has the same number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * Org ids of a tagged group by role.
 */
public final class GroupTagOrgIdsModel implements Marshal {

    @FieldId(1)
    public Long tag;

    @FieldId(2)
    public List<OrgIdNameModel> innerOrgIds;

    @FieldId(3)
    public List<OrgIdNameModel> ownerOrgIds;

    @FieldId(4)
    public List<OrgIdNameModel> memberOrgIds;

    /**
     * The value is cast unchecked to the field's type, so a value of another type throws
     * ClassCastException. A null value clears the field, and a number other than 1 to 4 is
     * ignored.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.tag = (Long) o;
                break;
            case 2:
                this.innerOrgIds = (List<OrgIdNameModel>) o;
                break;
            case 3:
                this.ownerOrgIds = (List<OrgIdNameModel>) o;
                break;
            case 4:
                this.memberOrgIds = (List<OrgIdNameModel>) o;
                break;
            default:
                break;
        }
    }
}
