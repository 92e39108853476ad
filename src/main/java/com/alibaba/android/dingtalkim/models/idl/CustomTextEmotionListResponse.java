/*
 * Holds a decoded custom text emotion list: the TextEmotion entries, a limit, a version and an
 * expiredInMs value, set by decode from ids 1 to 4.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CustomTextEmotionListResponse implements Marshal {
    @FieldId(1)
    public List<TextEmotion> emotions;
    @FieldId(2)
    public Integer limit;
    @FieldId(3)
    public Long version;
    @FieldId(4)
    public Long expiredInMs;


    @Override
    public final void decode(int fieldId, Object obj) {
        // All four fields are boxed, so an id absent from the input leaves its field null rather
        // than zero.
        switch (fieldId) {
            case 1:
                emotions = (List<TextEmotion>) obj;
                break;
            case 2:
                limit = (Integer) obj;
                break;
            case 3:
                version = (Long) obj;
                break;
            case 4:
                expiredInMs = (Long) obj;
                break;

            default:
                break;
        }
    }
}
