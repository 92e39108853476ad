package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * The video of a post: its stream and length in milliseconds.
 */
public final class VideoContentObject implements Marshal, Serializable {
    @FieldId(1)
    public String url;
    @FieldId(2)
    public Integer duration;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.url = (String) obj;
        } else if (i == 2) {
            this.duration = (Integer) obj;
        }
    }
}
