package unnamed;

/** Names one occurrence of an event: its calendar, event and instance. */
public record ScheduleKey(Long calendarId, Long eventId, Long instanceId) {
}
