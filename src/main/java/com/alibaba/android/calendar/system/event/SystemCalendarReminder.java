package com.alibaba.android.calendar.system.event;

/** A reminder of an event in the phone's own calendar: minutes before the start. */
public class SystemCalendarReminder {
    private final int reminderMinutes;

    public SystemCalendarReminder(int reminderMinutes) {
        this.reminderMinutes = reminderMinutes;
    }

    public int getReminderMinutes() {
        return reminderMinutes;
    }
}
