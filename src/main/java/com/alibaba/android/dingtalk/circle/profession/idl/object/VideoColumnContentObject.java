package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A live stream in the video feed, by the live's id.
 */
public final class VideoColumnContentObject implements Marshal, Serializable {
    @FieldId(1)
    public String liveUuid;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.liveUuid = (String) obj;
        }
    }
}
