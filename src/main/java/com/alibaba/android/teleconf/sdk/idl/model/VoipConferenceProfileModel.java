/*
 * Reply to a VoIP conference query: decode stores field 3 as a VoipConferenceDetailInfoModel and
 * passes any other id to super.decode, so both levels fill from one stream.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;

/**
 * The reply to a VoIP conference query.
 */
public final class VoipConferenceProfileModel extends ConfResultModel {
    @FieldId(3)
    public VoipConferenceDetailInfoModel vConfDetailInfosModel;

    @Override
    public void decode(int i, Object o) {
        if (i == 3) {
            this.vConfDetailInfosModel = (VoipConferenceDetailInfoModel) o;
        } else {
            super.decode(i, o);
        }
    }
}
