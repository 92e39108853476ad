/*
 * Carries a new video conference reservation under field ids 1 to 10: caller and caller nick,
 * callees, confType, title, hostess, start, duration, the enableDing flag and calltype.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A request to reserve a video conference.
 */
public final class VideoConferenceCreateModel implements Marshal {
    @FieldId(1)
    public Long callerId;
    @FieldId(2)
    public String callerNick;
    @FieldId(3)
    public List<Long> calleeIds;
    /**
     * confType and calltype are raw Integers, and this class defines no values for either.
     */
    @FieldId(4)
    public Integer confType;
    @FieldId(5)
    public String title;
    @FieldId(6)
    public Long hostess;
    /**
     * This field is spelled startime and sits at id 7, while ApmtConfCreateModel has startTime at
     * id 4, so code copying between the two must map it by hand.
     */
    @FieldId(7)
    public Long startime;
    @FieldId(8)
    public Long duration;
    @FieldId(9)
    public Boolean enableDing;
    @FieldId(10)
    public Integer calltype;

    /**
     * Stores each value by its field id and ignores unknown ids. A value of the wrong type throws
     * ClassCastException, and the calleeIds cast checks only that the value is a List.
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
                this.calleeIds = (List<Long>) o;
                break;
            case 4:
                this.confType = (Integer) o;
                break;
            case 5:
                this.title = (String) o;
                break;
            case 6:
                this.hostess = (Long) o;
                break;
            case 7:
                this.startime = (Long) o;
                break;
            case 8:
                this.duration = (Long) o;
                break;
            case 9:
                this.enableDing = (Boolean) o;
                break;
            case 10:
                this.calltype = (Integer) o;
                break;
            default:
                break;
        }
    }
}
