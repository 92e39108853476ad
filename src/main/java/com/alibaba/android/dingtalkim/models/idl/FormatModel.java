package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * Bold span of a text: start and end offsets, and whether it is bold.
 */
public final class FormatModel implements Marshal {

    @FieldId(1)
    public Integer start;

    @FieldId(2)
    public Integer end;

    @FieldId(3)
    public Integer bold;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.start = (Integer) o;
                break;
            case 2:
                this.end = (Integer) o;
                break;
            case 3:
                this.bold = (Integer) o;
                break;
            default:
                break;
        }
    }
}
