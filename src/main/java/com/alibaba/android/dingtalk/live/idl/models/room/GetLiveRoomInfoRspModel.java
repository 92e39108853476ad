/*
 * Returns a room's info under tag 1 and the details of its lives as a list under tag 2, each set
 * by decode.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class GetLiveRoomInfoRspModel implements Marshal {
    @FieldId(1)
    public LiveRoomInfoModel roomInfoModel;
    @FieldId(2)
    public List<GetLiveDetailRspModel> liveDetails;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                this.roomInfoModel = (LiveRoomInfoModel) obj;
                return;
            case 2:
                // Cast to a raw List, so element types are not checked here; a wrong element only
                // fails when it is read as GetLiveDetailRspModel.
                this.liveDetails = (List) obj;
                return;
            default:
                return;
        }
    }
}
