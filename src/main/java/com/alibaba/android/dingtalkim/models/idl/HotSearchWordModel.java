/*
 * Holds one hot search word's name, its two media ids and its id. decode puts each value into the
 * field whose FieldId has the same number.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * One hot search word of the emotion panel, with its picture media ids.
 */
public final class HotSearchWordModel implements Marshal {

    @FieldId(1)
    public String name;

    @FieldId(2)
    public String authMediaId;

    @FieldId(3)
    public String mediaId;

    @FieldId(4)
    public Long wordId;

    /**
     * The casts are unchecked, so a value of the wrong type throws ClassCastException. Null clears
     * a field, and an unknown number changes nothing.
     */
    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.name = (String) o;
                break;
            case 2:
                this.authMediaId = (String) o;
                break;
            case 3:
                this.mediaId = (String) o;
                break;
            case 4:
                this.wordId = (Long) o;
                break;
            default:
                break;
        }
    }
}
