package com.alibaba.android.calendar.enumeration;

/** The signed-in user's part in an event. */
public enum EnumCalendarRole {
    RECEIVER(1);

    private final int value;

    EnumCalendarRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
