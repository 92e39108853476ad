package unnamed;

import com.alibaba.android.calendar.base.model.enumeration.EnumCalendarSelfStatus;

import java.util.List;

/** What the calendar's float window shows about an event. */
public class FloatWindowParam {
    public Long calendarId;
    public Long eventId;
    public Long instanceId;
    public int calendarType;
    public int role;
    public long creatorUid;
    public String organizer;
    /** Minutes before the start at which the user is reminded. */
    public List<Integer> reminders;
    public String subject;
    public String location;
    public String description;
    public List<String> attendees;
    public String source;
    public long startTime;
    public long endTime;
    public boolean allDay;
    public String recurRuleText;
    public String extra;
    public EnumCalendarSelfStatus selfStatus;
    public int cardType;
}
