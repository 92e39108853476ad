package com.alibaba.android.calendar.base.model.enumeration;

/** The signed-in user's answer to an event. */
public enum EnumCalendarSelfStatus {
    NEEDS_ACTION(0),
    ACCEPTED(1),
    DECLINED(2),
    TENTATIVE(3);

    private final int value;

    EnumCalendarSelfStatus(int value) {
        this.value = value;
    }

    /** An unknown value is taken as not answered yet. */
    public static EnumCalendarSelfStatus fromValue(int value) {
        for (EnumCalendarSelfStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NEEDS_ACTION;
    }
}
