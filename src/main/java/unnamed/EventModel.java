package unnamed;

import com.alibaba.android.calendar.data.idl.model.EventUpdatedFieldModel;

import java.util.List;

/** A calendar event as the server sends it when it has changed, with the fields that changed. */
public class EventModel {
    public Long calendarId;
    public Long eventId;
    public Long instanceId;
    public String organizer;
    public String subject;
    public String location;
    public String description;
    public List<String> attendees;
    public String source;
    public TimeInfo timeInfo;
    public String timeZone;
    public String extra;
    public int selfStatus;
    public boolean isPrivate;
    public List<EventUpdatedFieldModel> updatedFields;
    public int cardType;
    public EventInfo.Reminder reminder;

    public List<String> getAttendees() {
        return attendees;
    }
}
