/*
 * Tells whether a Calendar falls on today, comparing it through CalendarCompareUtil.isSameDay with
 * a fresh Calendar for now.
 */
package unnamed;

import java.util.Calendar;

public final class TodayUtil {
    private TodayUtil() {
    }

    public static boolean isToday(Calendar day) {
        return CalendarCompareUtil.isSameDay(day, Calendar.getInstance());
    }
}
