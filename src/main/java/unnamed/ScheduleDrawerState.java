package unnamed;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

/** The drawer's mode choice: a pending choice that commit() makes the saved one. */
public final class ScheduleDrawerState {
    private static final ScheduleDrawerState INSTANCE = new ScheduleDrawerState();

    EnumCalendarMode saved;
    EnumCalendarMode temp;

    public static ScheduleDrawerState getInstance() {
        return INSTANCE;
    }

    /** Takes the saved mode from the store again. */
    public void reset() {
        saved = CalendarModeStore.getInstance().getCalendarMode();
    }

    public void clearTemp() {
        temp = null;
    }

    public void commit() {
        if (temp != null) {
            saved = temp;
        }
        temp = null;
    }
}
