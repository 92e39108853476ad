/*
 * Wraps one decoded post; the IDL runtime passes decode each field id with its value, and only id
 * 1 is kept.
 */
package com.alibaba.android.dingtalk.feedscore.idl.objects;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The circle service's reply for one post.
 */
public final class SNPostDetailObject implements Marshal {
    @FieldId(1)
    public SNPostObject postModel;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.postModel = (SNPostObject) obj;
        }
    }
}
