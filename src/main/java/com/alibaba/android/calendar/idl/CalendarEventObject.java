/*
 * Holds one calendar event, which decode fills field by field from the service's messages, and
 * shows it to the calendar views through ICalendarViewEvent. The public fields are boxed and may
 * stay null. The time and all-day getters turn a missing value into a default, so views always get
 * a plain number or flag.
 */
package com.alibaba.android.calendar.idl;

import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A calendar event as the calendar service sends it; times in epoch milliseconds. */
public final class CalendarEventObject implements Marshal, ICalendarViewEvent {

    @FieldId(1)
    public Long eventId;

    @FieldId(2)
    public String subject;

    @FieldId(3)
    public Long startTime;

    @FieldId(4)
    public Long endTime;

    @FieldId(5)
    public Boolean allDay;

    /** Minutes before the start when the user is reminded; none when null. */
    @FieldId(6)
    public Integer reminder;

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public long getStartTime() {
        // A missing start reads as 0, the epoch.
        return startTime == null ? 0 : startTime;
    }

    @Override
    public long getEndTime() {
        // A missing end falls back to the start, giving a zero-length event. If both are null, the
        // event runs from 0 to 0.
        return endTime == null ? getStartTime() : endTime;
    }

    @Override
    public boolean isAllDay() {
        return allDay != null && allDay;
    }

    @Override
    public final void decode(int fieldNumber, Object value) {
        // Each case number matches a @FieldId above, and unknown numbers are ignored. A value of
        // another type throws ClassCastException.
        switch (fieldNumber) {
            case 1:
                this.eventId = (Long) value;
                break;
            case 2:
                this.subject = (String) value;
                break;
            case 3:
                this.startTime = (Long) value;
                break;
            case 4:
                this.endTime = (Long) value;
                break;
            case 5:
                this.allDay = (Boolean) value;
                break;
            case 6:
                this.reminder = (Integer) value;
                break;
            default:
                break;
        }
    }
}
