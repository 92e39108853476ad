package com.alibaba.android.calendar.system.event;

import java.util.List;

/** An occurrence of an event in the phone's own calendar (its provider's event id, title, all-day flag and reminders). */
public class SystemCalendarInstance {
    private final long eventId;
    private final String title;
    private final boolean allDay;
    private final List<SystemCalendarReminder> reminderMinutes;

    public SystemCalendarInstance(long eventId, String title, boolean allDay, List<SystemCalendarReminder> reminderMinutes) {
        this.eventId = eventId;
        this.title = title;
        this.allDay = allDay;
        this.reminderMinutes = reminderMinutes;
    }

    public long getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public List<SystemCalendarReminder> getReminderMinutes() {
        return reminderMinutes;
    }
}
