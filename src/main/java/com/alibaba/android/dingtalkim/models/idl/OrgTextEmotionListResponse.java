/*
 * Holds an organization's text emotion list as TextEmotion entries with a title and an expiredInMs
 * value, set by decode from ids 1 to 3.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class OrgTextEmotionListResponse implements Marshal {
    @FieldId(1)
    public List<TextEmotion> emotions;
    @FieldId(2)
    public String title;
    @FieldId(3)
    public Long expiredInMs;

    @Override
    public final void decode(int fieldId, Object obj) {
        // Ids with no case are ignored, and fields for absent ids stay null.
        switch (fieldId) {
            case 1:
                emotions = (List<TextEmotion>) obj;
                break;
            case 2:
                title = (String) obj;
                break;
            case 3:
                expiredInMs = (Long) obj;
                break;
            default:
                break;
        }
    }
}
