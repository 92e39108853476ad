package unnamed;

import java.util.List;

/** One occurrence of a calendar event, as the calendar server sends it with an alert. */
public class CalendarInstance {
    /** The business the instance comes from: a plain event, a journal or a reminder. */
    public String bizId;
    public Long calendarId;
    public EventInfo event;
    public Long eventId;
    public Long instanceId;
    public String creatorUid;
    public int calendarType;
    public int selfStatus;
    public int role;
    public String organizer;
    public List<String> attendees;
    public TimeInfo timeInfo;
    public long endTime;

    public EventInfo getEvent() {
        return event;
    }

    public Long getEventId() {
        return eventId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getOrganizer() {
        return organizer;
    }

    public List<String> getAttendees() {
        return attendees;
    }
}
