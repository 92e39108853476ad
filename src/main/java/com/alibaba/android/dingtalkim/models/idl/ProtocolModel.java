/*
 * Holds one protocol entry as name, url and code strings, set by decode from ids 1 to 3.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ProtocolModel implements Marshal {
    @FieldId(1)
    public String name;
    @FieldId(2)
    public String url;
    @FieldId(3)
    public String code;

    @Override
    public final void decode(int fieldId, Object obj) {
        // Any other id matches no case and leaves all three fields unchanged.
        switch (fieldId) {
            case 1:
                name = (String) obj;
                break;
            case 2:
                url = (String) obj;
                break;
            case 3:
                code = (String) obj;
                break;
        }
    }
}
