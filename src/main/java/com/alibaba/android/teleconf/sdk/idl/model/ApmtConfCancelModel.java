/*
 * Carries the appointment id of the reservation to cancel; decode stores field 1 and ignores any
 * other id.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A request to cancel a reservation.
 */
public final class ApmtConfCancelModel implements Marshal {
    @FieldId(1)
    public String appointId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.appointId = (String) o;
                break;
            default:
                break;
        }
    }
}
