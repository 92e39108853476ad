/*
 * Holds an org's id and name. decode fills the field whose FieldId matches the number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * An org's id and name.
 */
public final class OrgIdNameModel implements Marshal {

    @FieldId(1)
    public Long orgId;

    @FieldId(2)
    public String orgName;

    /**
     * A null value clears the field, and an unknown number is ignored.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.orgId = (Long) o;
                break;
            case 2:
                this.orgName = (String) o;
                break;
            default:
                break;
        }
    }
}
