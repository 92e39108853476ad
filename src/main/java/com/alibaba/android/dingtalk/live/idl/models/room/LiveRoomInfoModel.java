/*
 * Holds a live room's description: its id, anchor id and nickname, title, owning organization id
 * and name, and a status number, each filled by decode under tags 1 to 7 in declaration order.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class LiveRoomInfoModel implements Marshal {
    @FieldId(1)
    public String roomId;

    @FieldId(2)
    public Long anchorId;

    @FieldId(3)
    public String anchorNick;

    @FieldId(4)
    public String title;

    @FieldId(5)
    public Long ownerOrgId;

    @FieldId(6)
    public String ownerOrgName;

    @FieldId(7)
    public Integer roomStatus;

    @Override
    public final void decode(int tag, Object obj) {
        // anchorId and ownerOrgId take Long values while roomStatus takes an Integer; a value of
        // another boxed type throws ClassCastException, and unknown tags leave the model
        // unchanged.
        switch (tag) {
            case 1:
                this.roomId = (String) obj;
                return;
            case 2:
                this.anchorId = (Long) obj;
                return;
            case 3:
                this.anchorNick = (String) obj;
                return;
            case 4:
                this.title = (String) obj;
                return;
            case 5:
                this.ownerOrgId = (Long) obj;
                return;
            case 6:
                this.ownerOrgName = (String) obj;
                return;
            case 7:
                this.roomStatus = (Integer) obj;
                return;
            default:
                return;
        }
    }
}
