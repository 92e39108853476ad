package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;

/**
 * The reply to reserving a video conference: the result code and the new conference's id.
 */
public final class VideoConferenceCreateResultModel extends ConfResultModel {
    @FieldId(3)
    public String conferenceId;

    @Override
    public void decode(int i, Object o) {
        if (i == 3) {
            this.conferenceId = (String) o;
        } else {
            super.decode(i, o);
        }
    }
}
