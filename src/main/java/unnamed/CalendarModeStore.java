/*
 * Saves the schedule screen's mode by its enum name in the calendar_mode preferences and reads it
 * back, with LIST when nothing is saved yet.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

/** The schedule screen's chosen mode, kept across starts. */
public final class CalendarModeStore {
    private static final CalendarModeStore INSTANCE = new CalendarModeStore();

    public static CalendarModeStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("calendar_mode", Context.MODE_PRIVATE);
    }

    public static void saveCalendarMode(EnumCalendarMode mode) {
        // apply writes to disk in the background, but a read right after still sees the new value.
        prefs().edit().putString("mode", mode.name()).apply();
    }

    public EnumCalendarMode getCalendarMode() {
        // A stored name that no longer matches an enum constant makes valueOf throw.
        return EnumCalendarMode.valueOf(prefs().getString("mode", EnumCalendarMode.LIST.name()));
    }

    public boolean isThreeDiurnalMode() {
        return getCalendarMode() == EnumCalendarMode.THREE_DIURNAL;
    }
}
