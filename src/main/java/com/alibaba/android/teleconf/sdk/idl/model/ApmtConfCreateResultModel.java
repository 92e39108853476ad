package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;

/**
 * The reply to a reservation: the result code, the new appointment id and the dial-in number info.
 */
public final class ApmtConfCreateResultModel extends ConfResultModel {
    @FieldId(3)
    public String appointId;
    @FieldId(4)
    public String confNumInfo;

    @Override
    public void decode(int i, Object o) {
        if (i == 3) {
            this.appointId = (String) o;
        } else if (i == 4) {
            this.confNumInfo = (String) o;
        } else {
            super.decode(i, o);
        }
    }
}
