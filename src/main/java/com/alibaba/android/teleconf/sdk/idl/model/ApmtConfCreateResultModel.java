package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The reply to a reservation: the result code, the new appointment id and the dial-in number info.
 */
public final class ApmtConfCreateResultModel implements Marshal {
    @FieldId(1)
    public Integer code;
    @FieldId(2)
    public String cause;
    @FieldId(3)
    public String appointId;
    @FieldId(4)
    public String confNumInfo;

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
                this.appointId = (String) o;
                break;
            case 4:
                this.confNumInfo = (String) o;
                break;
            default:
                break;
        }
    }
}
