package com.alibaba.android.calendar.popup;

import static org.junit.Assert.assertEquals;

import com.alibaba.wukong.sync.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The server's push of a changed event, as the app takes it from launch. */
@RunWith(RobolectricTestRunner.class)
public class CalendarUpdateNoticeTest {

    private static void push(String updatedFields) {
        SyncService.getInstance().push(CalendarUpdateSyncHandler.TOPIC, CalendarUpdateSyncHandler.OBJECT_TYPE,
                Arrays.asList("{\"eventId\":7,\"subject\":\"Quarterly review\",\"timeInfo\":{\"startTime\":1},"
                        + "\"updatedFields\":[" + updatedFields + "]}"));
    }

    @Test
    public void aPushedUpdateShowsWhatChangedOfTheRecordedFieldsOnly() {
        push("{\"field\":\"attendees\"},{\"field\":\"location\"}");
        assertEquals("Place changed: Quarterly review", ShadowToast.getTextOfLatestToast());
        // A change of a field that the notice does not record is told as a plain update.
        push("{\"field\":\"attendees\"}");
        assertEquals("Updated: Quarterly review", ShadowToast.getTextOfLatestToast());
    }
}
