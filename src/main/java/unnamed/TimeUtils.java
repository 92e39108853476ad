package unnamed;

public final class TimeUtils {

    /** The start of the day of a time, local time. */
    public static long toDayStart(long time) {
        return CalendarBean.of(time).getTime();
    }
}
