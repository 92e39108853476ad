package com.alibaba.android.calendar.data.object;

/** An alert that the calendar server pushes: a journal alert or an event reminder. */
public class CalendarAlertObject {
    public int alertType;
    public String iconUrl;
    public String title;
    public String subject;
    public String timeText;
    public String url;
    public String linkText;

    public enum CALENDAR_ALERT_TYPE {
        CALENDAR(1),
        CALENDAR_REMIND(2);

        private final int value;

        CALENDAR_ALERT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
