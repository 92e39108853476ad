package com.alibaba.android.calendar.base.interfaces;

public final class CalendarConst {
    private CalendarConst() {
    }

    /** The kind of calendar an event lives in. */
    public enum CALENDAR_TYPE {
        NEW_CALENDAR(1);

        private final int value;

        CALENDAR_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
