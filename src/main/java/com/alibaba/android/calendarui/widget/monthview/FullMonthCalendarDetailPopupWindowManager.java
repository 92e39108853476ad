package com.alibaba.android.calendarui.widget.monthview;

import java.util.Calendar;

/** The day whose detail the full month shows; its cell is marked as the detail day. */
public class FullMonthCalendarDetailPopupWindowManager {
    public Calendar detailCalendar;
}
