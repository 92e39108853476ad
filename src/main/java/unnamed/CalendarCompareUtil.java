package unnamed;

import java.util.Calendar;

public final class CalendarCompareUtil {
    private CalendarCompareUtil() {
    }

    /** Same year and day of the year; false when either is missing. */
    public static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
