/*
 * Bundles the request to create a live and a room together, holding a live-creation request under
 * tag 1 and a room-creation request under tag 2, each set by decode.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CreateLiveAndRoomReqModel implements Marshal {
    @FieldId(1)
    public CreateLiveReqModel createLiveReqModel;

    @FieldId(2)
    public CreateRoomReqModel createRoomReqModel;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                this.createLiveReqModel = (CreateLiveReqModel) obj;
                return;
            case 2:
                this.createRoomReqModel = (CreateRoomReqModel) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // Each nested model is added through its own toString, and a null one prints as null.
        return "CreateLiveAndRoomReqModel{createLiveReqModel=" + this.createLiveReqModel + ", createRoomReqModel=" + this.createRoomReqModel + '}';
    }
}
