/*
 * Holds a quick like's text and picture media id. decode fills the field whose FieldId matches the
 * number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A quick like offered with a celebration: its text and picture.
 */
public final class QuickLikeModel implements Marshal {

    @FieldId(1)
    public String text;

    @FieldId(2)
    public String mediaId;

    /**
     * The cast is unchecked, so a non-String value throws ClassCastException.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.text = (String) o;
                break;
            case 2:
                this.mediaId = (String) o;
                break;
            default:
                break;
        }
    }
}
