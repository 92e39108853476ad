/*
 * Holds one emotion topic: its id, version, title and emotion media ids. decode fills the field
 * whose FieldId has the same number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A topic of emotions at a version, with its title and the media ids of its emotions.
 */
public final class TopicResultModel implements Marshal {

    @FieldId(1)
    public Long topicId;

    @FieldId(2)
    public Long version;

    @FieldId(3)
    public String title;

    @FieldId(4)
    public List<String> emotions;

    /**
     * The casts are unchecked, so a wrong type throws ClassCastException. Null clears a field, and
     * an unknown number changes nothing.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.topicId = (Long) o;
                break;
            case 2:
                this.version = (Long) o;
                break;
            case 3:
                this.title = (String) o;
                break;
            case 4:
                this.emotions = (List<String>) o;
                break;
            default:
                break;
        }
    }
}
