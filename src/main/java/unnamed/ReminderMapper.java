package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The reminder of an event or an instance as minutes before its start; none when unset. */
public final class ReminderMapper {
    private ReminderMapper() {
    }

    public static List<Integer> fromEvent(EventModel event) {
        return minutes(event.reminder);
    }

    public static List<Integer> fromInstance(CalendarInstance instance) {
        return minutes(instance.getEvent() == null ? null : instance.getEvent().getReminder());
    }

    private static List<Integer> minutes(EventInfo.Reminder reminder) {
        List<Integer> minutes = new ArrayList<>();
        int time = reminder == null ? -1 : NumberUtils.parseInt(reminder.getTime(), -1);
        if (time >= 0) {
            minutes.add(time);
        }
        return minutes;
    }
}
