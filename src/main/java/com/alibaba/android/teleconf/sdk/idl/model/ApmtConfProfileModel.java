package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The reply to a reservation query: the result code and the reservation.
 */
public final class ApmtConfProfileModel implements Marshal {
    @FieldId(1)
    public Integer code;
    @FieldId(2)
    public String cause;
    @FieldId(3)
    public ApmtConfInfoModel amptInfo;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.code = (Integer) o;
                break;
            case 2:
                this.cause = (String) o;
                break;
            case 3:
                this.amptInfo = (ApmtConfInfoModel) o;
                break;
            default:
                break;
        }
    }
}
