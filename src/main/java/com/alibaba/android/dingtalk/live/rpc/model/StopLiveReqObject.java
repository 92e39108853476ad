/*
 * Holds a request to stop a live and fills its five fields one at a time from decoded id-value
 * pairs, where each case number matches that field's @FieldId.
 */
package com.alibaba.android.dingtalk.live.rpc.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The ask to end a running live, signed with the anchor's nickname in the group.
 */
public final class StopLiveReqObject implements Marshal {
    @FieldId(1)
    public String cid;
    @FieldId(2)
    public String liveUuid;
    @FieldId(3)
    public String nickname;
    @FieldId(4)
    public int unifyLiveType;
    @FieldId(5)
    public int liveFromType;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                cid = (String) value;
                break;
            case 2:
                liveUuid = (String) value;
                break;
            case 3:
                nickname = (String) value;
                break;
            // Fields 4 and 5 unbox the value, so a null there throws NullPointerException. Ids
            // outside 1 to 5 are ignored.
            case 4:
                unifyLiveType = (Integer) value;
                break;
            case 5:
                liveFromType = (Integer) value;
                break;
            default:
                break;
        }
    }
}
