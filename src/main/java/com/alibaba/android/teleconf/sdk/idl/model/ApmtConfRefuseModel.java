/*
 * Carries the reservation a callee refuses, named by appointment id, conference id and user id;
 * decode stores fields 1 to 3 and ignores any other id.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A callee refusing a reservation.
 */
public final class ApmtConfRefuseModel implements Marshal {
    @FieldId(1)
    public String appointId;
    /**
     * conferenceId is a Long here, as in field 8 of ApmtConfInfoModel.
     */
    @FieldId(2)
    public Long conferenceId;
    @FieldId(3)
    public Long userId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.appointId = (String) o;
                break;
            case 2:
                this.conferenceId = (Long) o;
                break;
            case 3:
                this.userId = (Long) o;
                break;
            default:
                break;
        }
    }
}
