/*
 * Shows a change notice for a calendar event as a long toast, choosing the message by what
 * changed. It keeps only the application context, so holding this object does not keep an activity
 * alive.
 */
package com.alibaba.android.calendar.popup;

import android.content.Context;
import android.widget.Toast;

import unnamed.CalendarUpdateNotification;
import unnamed.FloatWindowParam;
import unnamed.R;

/** Shows a calendar update notice in a float window over the open screen: what changed, and the event. */
public class CalendarUpdateFloatWindow implements OnCalendarFloatWindowChangeListener {
    private final Context context;

    public CalendarUpdateFloatWindow(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void OnShowFloatWindow(FloatWindowParam param) {
        // Params of any other type are ignored.
        if (!(param instanceof CalendarUpdateNotification)) {
            return;
        }
        CalendarUpdateNotification notice = (CalendarUpdateNotification) param;
        // The first matching change wins, checked in the order time, location, subject; otherwise
        // a generic message is used. The event subject fills the string's format argument.
        int change = notice.isTimeChanged() ? R.string.dt_calendar_update_time
                : notice.isLocationChanged() ? R.string.dt_calendar_update_location
                : notice.isSubjectChanged() ? R.string.dt_calendar_update_subject : R.string.dt_calendar_update_event;
        Toast.makeText(context, context.getString(change, notice.subject), Toast.LENGTH_LONG).show();
    }
}
