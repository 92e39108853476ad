/*
 * Describes a room to be created: its title, anchor nickname, owning organization id, cover and
 * introduction, each set by decode from a numbered tag and printed by toString.
 */
package com.alibaba.android.dingtalk.live.idl.models.room;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class CreateRoomReqModel implements Marshal {
    // 直播间名字
    @FieldId(1)
    public String title;
    // 主播昵称
    @FieldId(2)
    public String anchorNick;
    // 组织id
    @FieldId(3)
    public Long ownerOrgId;
    // 封面
    @FieldId(4)
    public String coverUrl;
    // 直播间简介
    @FieldId(5)
    public String introduction;

    @Override
    public final void decode(int tag, Object obj) {
        // Tag 3 must carry a Long, because ownerOrgId is a boxed Long and the cast throws
        // ClassCastException on an Integer; tags other than 1 to 5 are ignored.
        switch (tag) {
            case 1:
                this.title = (String) obj;
                return;
            case 2:
                this.anchorNick = (String) obj;
                return;
            case 3:
                this.ownerOrgId = (Long) obj;
                return;
            case 4:
                this.coverUrl = (String) obj;
                return;
            case 5:
                this.introduction = (String) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // Fields are joined in tag order, and any field not yet decoded appears as the text null.
        return "CreateRoomReqModel{title='" + this.title + ", anchorNick='" + this.anchorNick + ", ownerOrgId=" + this.ownerOrgId + ", coverUrl='" + this.coverUrl + ", introduction='" + this.introduction + '}';
    }
}
