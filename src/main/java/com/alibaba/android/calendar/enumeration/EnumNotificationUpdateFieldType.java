package com.alibaba.android.calendar.enumeration;

/** The event fields that an update notice names as changed, as the server writes them. */
public enum EnumNotificationUpdateFieldType {
    SUBJECT("subject"),
    EVENT_TIME("eventTime"),
    LOCATION("location"),
    MEETING_ROOM("meetingRoom"),
    RECUR_RULE("recurRule");

    private final String value;

    EnumNotificationUpdateFieldType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
