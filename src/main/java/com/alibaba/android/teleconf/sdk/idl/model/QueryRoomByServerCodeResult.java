/*
 * Result of looking up a room: device ids, room uid and name, a token with its expiry, device
 * version and corpId, each set by decode per field id.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class QueryRoomByServerCodeResult implements Marshal {
    @FieldId(8)
    public String corpId;
    @FieldId(1)
    public Long devId;
    @FieldId(2)
    public Integer devServId;
    @FieldId(7)
    public String deviceVersion;
    @FieldId(4)
    public String roomName;
    @FieldId(3)
    public Long roomUid;
    @FieldId(5)
    public String token;
    /**
     * Stored as received under id 6; nothing here converts it or compares it with the current
     * time.
     */
    @FieldId(6)
    public Long tokenExpireSec;

    @Override
    public final void decode(int i, Object obj) {
        if (i == 1) {
            this.devId = (Long) obj;
        } else if (i == 2) {
            this.devServId = (Integer) obj;
        } else if (i == 3) {
            this.roomUid = (Long) obj;
        } else if (i == 4) {
            this.roomName = (String) obj;
        } else if (i == 5) {
            this.token = (String) obj;
        } else if (i == 6) {
            this.tokenExpireSec = (Long) obj;
        } else if (i == 7) {
            this.deviceVersion = (String) obj;
        } else if (i == 8) {
            this.corpId = (String) obj;
        }
    }
}
