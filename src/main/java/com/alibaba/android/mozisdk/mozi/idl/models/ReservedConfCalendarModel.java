/*
 * Holds one reserved conference as the IDL marshalling fills it. decode is called with each field
 * id and its value, and the switch stores the value in the field whose FieldId matches. An id with
 * no field falls to the default branch and is skipped without error.
 */
package com.alibaba.android.mozisdk.mozi.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A reserved conference on the calendar.
 */
public final class ReservedConfCalendarModel implements Marshal {
    @FieldId(1)
    public String conferenceId;
    @FieldId(2)
    public String title;
    @FieldId(3)
    public Long startTime;
    @FieldId(4)
    public Long duration;
    /** True for a reserved video conference, else a reserved call conference. */
    @FieldId(5)
    public Boolean video;

    @Override
    public final void decode(int i, Object o) {
        // Each cast must match the type that arrives for that id; any other type throws
        // ClassCastException.
        switch (i) {
            case 1:
                this.conferenceId = (String) o;
                break;
            case 2:
                this.title = (String) o;
                break;
            case 3:
                this.startTime = (Long) o;
                break;
            case 4:
                this.duration = (Long) o;
                break;
            case 5:
                this.video = (Boolean) o;
                break;
            default:
                break;
        }
    }
}
