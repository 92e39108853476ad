package com.alibaba.android.dingtalk.feedscore.idl.objects;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A cover image that the circle offers, shown by its thumbnail.
 */
public final class SNCoverObject implements Marshal {
    @FieldId(1)
    public String thumbnailUrl;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.thumbnailUrl = (String) obj;
        }
    }
}
