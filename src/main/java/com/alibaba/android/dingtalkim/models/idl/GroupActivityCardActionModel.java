package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * An action button of a group activity card: its text and the link it opens.
 */
public final class GroupActivityCardActionModel implements Marshal {

    @FieldId(1)
    public String text;

    @FieldId(2)
    public String url;

    @Override
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.text = (String) o;
                break;
            case 2:
                this.url = (String) o;
                break;
            default:
                break;
        }
    }
}
