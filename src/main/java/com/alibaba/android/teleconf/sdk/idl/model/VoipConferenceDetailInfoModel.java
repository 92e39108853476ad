/*
 * Decoded one field at a time: decode receives each field's id and value, and ids 1 to 6 match the
 * @FieldId of the six public fields. Any other id is dropped, and a field that never arrives stays
 * null. Unlike the video model, conferenceId here is a Long.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A VoIP conference: caller, callees and whether it runs and may be joined.
 */
public final class VoipConferenceDetailInfoModel implements Marshal {
    @FieldId(1)
    public Long conferenceId;
    @FieldId(2)
    public Long callerId;
    @FieldId(3)
    public List<Long> calleeIds;
    @FieldId(4)
    public Boolean confInProcessing;
    @FieldId(5)
    public Integer memberJoinStatus;
    @FieldId(6)
    public String memberJoinStatusDesc;

    @Override
    @SuppressWarnings("unchecked")
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.conferenceId = (Long) o;
                break;
            case 2:
                this.callerId = (Long) o;
                break;
            // The list cast is unchecked, so a list holding non-Long elements only fails when one
            // of its elements is read.
            case 3:
                this.calleeIds = (List<Long>) o;
                break;
            case 4:
                this.confInProcessing = (Boolean) o;
                break;
            case 5:
                this.memberJoinStatus = (Integer) o;
                break;
            case 6:
                this.memberJoinStatusDesc = (String) o;
                break;
            default:
                break;
        }
    }
}
