/*
 * Wraps a single OrganizationModel under id 1; decode ignores every other id, and a value that is
 * not an OrganizationModel throws ClassCastException.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class OrganizationSelectModel implements Marshal {
    @FieldId(1)
    public OrganizationModel orgDetail;

    public final void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.orgDetail = (OrganizationModel) value;
        }
    }
}
