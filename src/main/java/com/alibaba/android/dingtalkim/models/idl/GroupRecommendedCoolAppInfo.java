package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A group's recommended cool apps, as the JSON text the server sends.
 */
public final class GroupRecommendedCoolAppInfo implements Marshal {

    @FieldId(1)
    public String recommendInfoJson;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.recommendInfoJson = (String) o;
                break;
            default:
                break;
        }
    }
}
