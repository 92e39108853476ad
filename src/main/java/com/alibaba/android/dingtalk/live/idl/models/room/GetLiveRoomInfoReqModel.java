/*
 * Requests a live room's info by its roomId, the only field; decode sets it on tag 1 and ignores
 * every other tag.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class GetLiveRoomInfoReqModel implements Marshal {
    @FieldId(1)
    public String roomId;

    @Override
    public final void decode(int fieldId, Object obj) {
        if (fieldId == 1) {
            this.roomId = (String) obj;
        }
    }
}
