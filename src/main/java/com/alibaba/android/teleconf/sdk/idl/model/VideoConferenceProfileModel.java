package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The reply to a video conference query.
 */
public final class VideoConferenceProfileModel implements Marshal {
    @FieldId(1)
    public Integer code;
    @FieldId(2)
    public String cause;
    @FieldId(3)
    public VideoConferenceDetailInfoModel vConfDetailInfosModel;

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
                this.vConfDetailInfosModel = (VideoConferenceDetailInfoModel) o;
                break;
            default:
                break;
        }
    }
}
