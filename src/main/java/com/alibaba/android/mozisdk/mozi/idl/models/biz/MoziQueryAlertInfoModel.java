/*
 * Request for the alert of one function, naming a request id, a conference id and a function id,
 * each set by decode from FieldId 1 to 3.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziQueryAlertInfoModel implements Marshal {


    /**
     * 请求唯一标识
     */
    @FieldId(1)

    public String requestId;

    /**
     * 会议ID
     */
    @FieldId(2)

    public String conferenceId;

    /**
     * 功能ID
     */
    @FieldId(3)

    public String functionId;

    @Override
    public final void decode(int i, Object o) {

        // Unknown ids do nothing, and a non-String value throws at the cast.
        switch (i) {
            case 1:
                this.requestId = (String) o;
                break;
            case 2:
                this.conferenceId = (String) o;
                break;
            case 3:
                this.functionId = (String) o;
                break;
            default:
                break;
        }
    }
}
