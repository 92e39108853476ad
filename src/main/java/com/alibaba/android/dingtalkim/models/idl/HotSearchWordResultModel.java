/*
 * Pairs a version with its list of hot search words. decode fills the field whose FieldId matches
 * the number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The hot search words of the emotion panel at a version.
 */
public final class HotSearchWordResultModel implements Marshal {

    @FieldId(1)
    public Long version;

    @FieldId(2)
    public List<HotSearchWordModel> hotSearchWords;

    /**
     * The list is stored as given without checking its elements, so a wrong element type fails
     * only when it is read.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.version = (Long) o;
                break;
            case 2:
                this.hotSearchWords = (List<HotSearchWordModel>) o;
                break;
            default:
                break;
        }
    }
}
