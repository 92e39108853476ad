package com.alibaba.android.calendar.widget;

/** An event as the calendar views draw it. */
public interface ICalendarViewEvent {
    String getSubject();

    long getStartTime();

    long getEndTime();

    boolean isAllDay();
}
