package unnamed;

/** The event of a calendar instance: its subject and its reminder. */
public class EventInfo {
    public String subject;
    public Reminder reminder;
    public String location;
    public String description;
    public String source;
    public String extra;
    public String timeZone;
    /** How the event repeats, as the JSON of a RecurRuleModel. */
    public String recurRuleJson;

    public Reminder getReminder() {
        return reminder;
    }

    /** A reminder: minutes before the start, as the server writes them. */
    public static class Reminder {
        public String time;

        public String getTime() {
            return time;
        }
    }
}
