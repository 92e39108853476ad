package com.alibaba.android.dingtalkim.topic.model;

import com.selrovel.idl.Marshal;

/**
 * IDL model that CustomTextEmotionListResponse and OrgTextEmotionListResponse carry. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class TextEmotion implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
