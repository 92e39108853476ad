package unnamed;

/** One occurrence of a calendar event, as the calendar server sends it with an alert. */
public class CalendarInstance {
    /** The business the instance comes from: a plain event, a journal or a reminder. */
    public String bizId;
    public Long calendarId;
    public EventInfo event;

    public EventInfo getEvent() {
        return event;
    }
}
