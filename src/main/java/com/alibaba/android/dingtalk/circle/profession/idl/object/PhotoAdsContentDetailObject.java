/*
 * Holds a photo ad's parts; decode stores value 1 as the photo list and value 2 as the button, and
 * ignores other numbers.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;
import java.util.List;

/**
 * A photo ad: its photos and the button under them.
 */
public final class PhotoAdsContentDetailObject implements Marshal, Serializable {
    @FieldId(1)
    public List<PhotoObject> photos;
    @FieldId(2)
    public ContentButtonObject bottomBtn;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int i, Object obj) {
        if (i == 1) {
            // The cast does not check element types, so a wrong element fails only when it is
            // read.
            this.photos = (List<PhotoObject>) obj;
        } else if (i == 2) {
            this.bottomBtn = (ContentButtonObject) obj;
        }
    }
}
