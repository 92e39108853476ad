/*
 * Pairs a Long time value with an entrance conversation id. decode fills time from field 1 and
 * entranceCid from field 2; a later call with the same number overwrites the earlier value.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UpdateToViewByEntranceCidModel implements Marshal {

    @FieldId(1)
    public Long time;

    @FieldId(2)
    public String entranceCid;

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            case 1:
            this.time = (Long)value;
            break;
            case 2:
            this.entranceCid = (String)value;
            break;
            default:
            break;
        }
    }
}
