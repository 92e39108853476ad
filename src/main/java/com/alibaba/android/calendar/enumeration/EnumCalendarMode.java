package com.alibaba.android.calendar.enumeration;

/** How the schedule screen shows events: an agenda list, one day, three days, or a full month. */
public enum EnumCalendarMode {
    LIST,
    DIURNAL,
    THREE_DIURNAL,
    MONTH
}
