/*
 * Handles pushed batches of updated events on one sync topic. Each event becomes an update
 * notification, which is passed to the float window manager. The batch is then acknowledged.
 */
package com.alibaba.android.calendar.popup;

import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

import unnamed.CalendarFloatWindowManager;
import unnamed.CalendarUpdateNotification;
import unnamed.EventModel;

/** Receives the server's pushes of changed events and raises an update notice for each. */
public class CalendarUpdateSyncHandler extends SyncDataHandler<EventModel> {
    public static final String TOPIC = "calendar.event.update";
    public static final int OBJECT_TYPE = 1;

    public CalendarUpdateSyncHandler() {
        super(SyncType.SYNC_B, TOPIC, OBJECT_TYPE, EventModel.class);
    }

    @Override
    public void onReceived(List<EventModel> events, SyncAck ack) {
        for (EventModel event : events) {
            // An event that yields no notification is skipped.
            CalendarUpdateNotification notice = CalendarUpdateNotification.fromEvent(event, null);
            if (notice != null) {
                CalendarFloatWindowManager.SingletonHolder.getInstance().notifyShow(notice);
            }
        }
        // The batch is acknowledged once after the loop, even when some events were skipped. An
        // exception in the loop leaves it unacknowledged.
        ack.success();
    }
}
