/*
 * Reply to a video conference query: decode keeps field 3 as the detail model and hands every
 * other id to super.decode, so both levels fill from the same stream of fields.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;

/**
 * The reply to a video conference query.
 */
public final class VideoConferenceProfileModel extends ConfResultModel {
    @FieldId(3)
    public VideoConferenceDetailInfoModel vConfDetailInfosModel;

    @Override
    public void decode(int i, Object o) {
        if (i == 3) {
            this.vConfDetailInfosModel = (VideoConferenceDetailInfoModel) o;
        } else {
            super.decode(i, o);
        }
    }
}
