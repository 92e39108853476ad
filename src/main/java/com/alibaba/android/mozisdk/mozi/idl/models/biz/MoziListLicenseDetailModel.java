/*
 * Request for the license details of a conference, holding a request id and a conference id that
 * decode fills from FieldId 1 and 2.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MoziListLicenseDetailModel implements Marshal {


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

    @Override
    public final void decode(int i, Object o) {

        // Other ids leave the object unchanged.
        switch (i) {
            case 1:
                this.requestId = (String) o;
                break;
            case 2:
                this.conferenceId = (String) o;
                break;
            default:
                break;
        }
    }
}
