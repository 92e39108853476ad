package backend;

import com.alibaba.android.calendar.idl.CalendarEventObject;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's calendar service (CalendarIService): the signed-in user's events,
 * kept in memory. The seed's "calendar" list gives the events the user already has (subject,
 * local "start" and "end" date-times, "allDay", and "reminder", minutes before the start);
 * created events join them.
 */
final class CalendarServer {
    private final List<CalendarEventObject> events = new ArrayList<>();
    private long nextId = 1;

    CalendarServer(JSONObject seed) {
        JSONArray list = seed.getJSONArray("calendar");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            CalendarEventObject event = new CalendarEventObject();
            event.subject = item.getString("subject");
            event.startTime = millis(item.getString("start"));
            event.endTime = millis(item.getString("end"));
            event.allDay = item.getBooleanValue("allDay");
            event.reminder = item.getInteger("reminder");
            createEvent(event);
        }
    }

    private static long millis(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The events that overlap the range, by start time. */
    List<CalendarEventObject> listEvents(Long startTime, Long endTime) {
        List<CalendarEventObject> result = new ArrayList<>();
        for (CalendarEventObject event : events) {
            if (event.getStartTime() < endTime && event.getEndTime() >= startTime) {
                result.add(event);
            }
        }
        result.sort((a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
        return result;
    }

    CalendarEventObject createEvent(CalendarEventObject event) {
        if (event.startTime == null || event.endTime == null || event.endTime < event.startTime) {
            throw new Backend.RpcError("400", "an event needs a start before its end");
        }
        event.eventId = nextId++;
        events.add(event);
        return event;
    }
}
