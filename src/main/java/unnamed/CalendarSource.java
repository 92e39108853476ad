package unnamed;

import java.util.Calendar;

/** Something with a start and an end in time, such as an event's occurrence. */
public interface CalendarSource {
    Calendar startCalendar();

    Calendar endCalendar();
}
