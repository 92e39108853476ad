package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

public final class DateUtil {
    private DateUtil() {
    }

    /** The month and year of the time, as the locale writes them. */
    public static String getYearAndMonth(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }
}
