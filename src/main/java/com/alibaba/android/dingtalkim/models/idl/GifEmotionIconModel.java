/*
 * Stores the GIF tab icon sent by the server; decode sets version for id 1 and iconMediaId for id
 * 2, and ignores any other id.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The icon of the GIF emotion tab at a version.
 */
public final class GifEmotionIconModel implements Marshal {

    /**
     * Stays null when absent, and GifEmotionIconObject.fromIdl then stores 0.
     */
    @FieldId(1)
    public Long version;

    @FieldId(2)
    public String iconMediaId;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.version = (Long) o;
                break;
            case 2:
                this.iconMediaId = (String) o;
                break;
            default:
                break;
        }
    }
}
