package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sizes of the full month's pages and cells (a page is six rows of seven days), and where each
 * month's days come from.
 */
public class CalendarConfig {
    public final int dayWidth;
    public final int dayHeight;
    public final int monthWidth;
    public final int monthHeight;
    public final DataSource dataSource = new DataSource();

    public CalendarConfig(int dayWidth, int dayHeight) {
        this.dayWidth = dayWidth;
        this.dayHeight = dayHeight;
        this.monthWidth = dayWidth * 7;
        this.monthHeight = dayHeight * 6;
    }

    public static class DataSource {
        private final MonthDataProvider monthDataProvider = new MonthDataProvider();

        public MonthDataProvider getMonthDataProvider() {
            return monthDataProvider;
        }
    }

    public static class MonthDataProvider {
        /** The month's whole weeks: from the week of its first day to the week of its last. */
        public List<Calendar> getDaysOfMonth(int year, int month) {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, 1);
            while (day.get(Calendar.DAY_OF_WEEK) != day.getFirstDayOfWeek()) {
                day.add(Calendar.DATE, -1);
            }
            List<Calendar> days = new ArrayList<>();
            while (days.size() % 7 != 0 || days.isEmpty() || day.get(Calendar.MONTH) == month) {
                days.add((Calendar) day.clone());
                day.add(Calendar.DATE, 1);
            }
            return days;
        }
    }
}
