/*
 * Formats a date with CalendarTextUtils, from the date's epoch milliseconds.
 */
package unnamed;

import java.util.Date;

public final class CalendarDateUtils {

    public static String format(Date date) {
        return CalendarTextUtils.formatDate(date.getTime());
    }
}
