/*
 * Holds one photo reference; decode stores value 1 as the media id and ignores other numbers.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A photo by its media id.
 */
public final class PhotoObject implements Marshal, Serializable {
    @FieldId(1)
    public String mediaId;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            // A value that is not a String throws ClassCastException.
            this.mediaId = (String) obj;
        }
    }
}
