/*
 * Holds one video conference as the IDL runtime decodes it. The runtime calls decode once per
 * received field, passing the field's numeric id and value, and each id from 1 to 15 matches the
 * @FieldId on one public field. Any id outside that range reaches the default branch and is
 * dropped, so a field the reply does not carry stays null.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A video conference: caller, callees with their answers, time and state.
 */
public final class VideoConferenceDetailInfoModel implements Marshal {
    @FieldId(1)
    public Long callerId;
    @FieldId(2)
    public String callerNick;
    @FieldId(3)
    public String title;
    @FieldId(4)
    public Long startTime;
    @FieldId(5)
    public Long predDuration;
    @FieldId(6)
    public Long confDuration;
    @FieldId(7)
    public Integer apmtStatus;
    @FieldId(8)
    public String conferenceId;
    @FieldId(9)
    public String appointId;
    @FieldId(10)
    public Boolean confInProcessing;
    @FieldId(11)
    public Integer memberJoinStatus;
    @FieldId(12)
    public String memberJoinStatusDesc;
    @FieldId(13)
    public List<Long> acceptCalleeIds;
    @FieldId(14)
    public List<Long> rejectCalleeIds;
    @FieldId(15)
    public List<Long> unreadCalleeIds;

    /**
     * Each case casts the value to its field's declared type. A value of another type throws
     * ClassCastException, and fields set by earlier calls stay set. The List casts are unchecked:
     * element types are not tested here, so a wrong element only fails later, when it is read as a
     * Long.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.callerId = (Long) o;
                break;
            case 2:
                this.callerNick = (String) o;
                break;
            case 3:
                this.title = (String) o;
                break;
            case 4:
                this.startTime = (Long) o;
                break;
            case 5:
                this.predDuration = (Long) o;
                break;
            case 6:
                this.confDuration = (Long) o;
                break;
            case 7:
                this.apmtStatus = (Integer) o;
                break;
            case 8:
                this.conferenceId = (String) o;
                break;
            case 9:
                this.appointId = (String) o;
                break;
            case 10:
                this.confInProcessing = (Boolean) o;
                break;
            case 11:
                this.memberJoinStatus = (Integer) o;
                break;
            case 12:
                this.memberJoinStatusDesc = (String) o;
                break;
            case 13:
                this.acceptCalleeIds = (List<Long>) o;
                break;
            case 14:
                this.rejectCalleeIds = (List<Long>) o;
                break;
            case 15:
                this.unreadCalleeIds = (List<Long>) o;
                break;
            // Unknown ids are ignored rather than rejected, so a reply that carries extra fields
            // still decodes.
            default:
                break;
        }
    }
}
