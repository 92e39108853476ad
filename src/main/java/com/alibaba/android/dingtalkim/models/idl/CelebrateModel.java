/*
 * Stores one celebrate entry decoded from the server: decode receives a field id from 1 to 5 with
 * its value and stores it in the field carrying the same @FieldId.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * Celebrate keywords: the words that set off the falling images, the images, its type and quick likes.
 */
public final class CelebrateModel implements Marshal {

    @FieldId(1)
    public List<String> keyWords;

    @FieldId(2)
    public List<String> fallImages;

    @FieldId(3)
    public Integer type;

    @FieldId(4)
    public List<QuickLikeModel> quickLikes;

    @FieldId(5)
    public List<String> picKeyWords;

    /**
     * Each cast matches its field's declared type, so a value of another type throws
     * ClassCastException; ids with no case, such as 6, are skipped, so unknown fields from newer
     * servers are dropped.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.keyWords = (List<String>) o;
                break;
            case 2:
                this.fallImages = (List<String>) o;
                break;
            case 3:
                this.type = (Integer) o;
                break;
            case 4:
                this.quickLikes = (List<QuickLikeModel>) o;
                break;
            case 5:
                this.picKeyWords = (List<String>) o;
                break;
            default:
                break;
        }
    }
}
