package com.alibaba.android.calendar.idl;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import java.util.List;

/** The calendar service: the signed-in user's events in a time range, and new events. */
@AppName("DD")
public interface CalendarIService extends SClient {
    void listEvents(Long startTime, Long endTime, RequestHandler<List<CalendarEventObject>> requestHandler);

    void createEvent(CalendarEventObject event, RequestHandler<CalendarEventObject> requestHandler);
}
