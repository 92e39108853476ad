package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;

/**
 * The reply to a reservation query: the result code and the reservation.
 */
public final class ApmtConfProfileModel extends ConfResultModel {
    @FieldId(3)
    public ApmtConfInfoModel amptInfo;

    @Override
    public void decode(int i, Object o) {
        if (i == 3) {
            this.amptInfo = (ApmtConfInfoModel) o;
        } else {
            super.decode(i, o);
        }
    }
}
