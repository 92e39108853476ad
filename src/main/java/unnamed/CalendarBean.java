package unnamed;

import java.util.Calendar;
import java.util.Date;

/** One day of the schedule's month and week views: year, zero-based month and day of month. */
public class CalendarBean {
    public final int year;
    public final int month;
    public final int day;

    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarBean of(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new CalendarBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
    }

    /** The start of this day in the default time zone. */
    public long getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public Date getDate() {
        return new Date(getTime());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarBean && ((CalendarBean) o).getTime() == getTime();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getTime());
    }
}
