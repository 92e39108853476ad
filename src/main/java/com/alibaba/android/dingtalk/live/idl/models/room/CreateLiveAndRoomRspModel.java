/*
 * Pairs the results of creating a live and a room: the live-creation response under tag 1 and the
 * room's info under tag 2, each set by decode, with other tags ignored.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CreateLiveAndRoomRspModel implements Marshal {
    @FieldId(1)
    public CreateLiveRspModel createLiveRspModel;
    @FieldId(2)
    public LiveRoomInfoModel liveRoomInfoModel;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                this.createLiveRspModel = (CreateLiveRspModel) obj;
                return;
            case 2:
                this.liveRoomInfoModel = (LiveRoomInfoModel) obj;
                return;
            default:
                return;
        }
    }
}
