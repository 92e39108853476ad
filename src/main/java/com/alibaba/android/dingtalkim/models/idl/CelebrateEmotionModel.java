/*
 * Stores the server's celebrate keywords: the IDL marshaller calls decode with each field id and
 * value, and the switch sets the field tagged with that id.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The celebrate keywords at a version.
 */
public final class CelebrateEmotionModel implements Marshal {

    @FieldId(1)
    public Long version;

    @FieldId(2)
    public List<CelebrateModel> emotions;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.version = (Long) o;
                break;
            case 2:
                // The cast is unchecked, so element types are not verified here.
                this.emotions = (List<CelebrateModel>) o;
                break;
            default:
                break;
        }
    }
}
