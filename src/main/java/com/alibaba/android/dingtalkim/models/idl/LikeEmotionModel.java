package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A versioned list of emotions (their media ids): the like emotions, the scene group's like emotions or the default emotions.
 */
public final class LikeEmotionModel implements Marshal {

    @FieldId(1)
    public Long version;

    @FieldId(2)
    public List<String> emotions;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.version = (Long) o;
                break;
            case 2:
                this.emotions = (List<String>) o;
                break;
            default:
                break;
        }
    }
}
