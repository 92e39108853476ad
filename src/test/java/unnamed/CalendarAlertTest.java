/*
 * Builds calendar alert popups with AlertPopupFactory and reads the header, body and footer values
 * they expose. Alerts for system events come from a SystemCalendarInstance with a single reminder,
 * whose minutes choose the "Starts in" wording. Server alerts come from a CalendarAlertObject and
 * a CalendarInstance, and their alertType decides whether any popup is built. The last test feeds
 * an anonymous CalendarSource into CalendarFromFirst and CalendarFromSecond.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.alibaba.android.calendar.data.object.CalendarAlertObject;
import com.alibaba.android.calendar.system.event.SystemCalendarInstance;
import com.alibaba.android.calendar.system.event.SystemCalendarReminder;
import com.alibaba.android.dingtalkbase.widgets.popup.PopupDisplayAsyncObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;

import kotlin.Pair;

/** The calendar alert popup's content and the start/end mappers that serve it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAlertTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets an activity of its own.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The event id 7 and the title are fixed, so each call differs only in the all-day flag and
     * the reminder minutes.
     */
    private PopupDisplayAsyncObject systemAlert(boolean allDay, int minutes) {
        return AlertPopupFactory.buildInstancePopup(activity, new SystemCalendarInstance(7, "Dentist", allDay,
                Collections.singletonList(new SystemCalendarReminder(minutes))));
    }

    @Test
    public void systemEventAlertsTellWhenTheEventStarts() {
        PopupDisplayAsyncObject allDay = systemAlert(true, 1440);
        assertEquals("Starts in 1 day(s)", allDay.body.value.primaryText.toString());
        assertEquals("Dentist", allDay.body.value.secondaryText.toString());
        assertEquals("Calendar", allDay.header.value.title.toString());
        assertEquals(PopupDisplayAsyncObject.ActionStyle.LINK, allDay.footer.value.actions.get(0).style);
        // Expected wording by minutes: 1440 on an all-day event gives "1 day(s)", 90 gives "1
        // hour(s)" with the half hour dropped, 15 stays in minutes, and 0 gives "Starting now".
        assertEquals("Starts in 1 hour(s)", systemAlert(false, 90).body.value.primaryText.toString());
        assertEquals("Starts in 15 min", systemAlert(false, 15).body.value.primaryText.toString());
        assertEquals("Starting now", systemAlert(false, 0).body.value.primaryText.toString());
    }

    @Test
    public void serverRemindAlertListsGotItBeforeDetailsAndOtherTypesGiveNothing() {
        CalendarAlertObject alert = new CalendarAlertObject();
        alert.alertType = CalendarAlertObject.CALENDAR_ALERT_TYPE.CALENDAR_REMIND.getValue();
        alert.subject = "Weekly sync";
        CalendarInstance instance = new CalendarInstance();
        instance.bizId = "remind-1";
        // A remind-type alert is expected to list "Got it" as its first action and a BLUE_BUTTON
        // action second.
        PopupDisplayAsyncObject popup = AlertPopupFactory.buildAlertPopup(activity, alert, instance);
        assertEquals("Reminder", popup.header.value.title.toString());
        assertEquals("Weekly sync", popup.body.value.primaryText.toString());
        assertEquals("Got it", popup.footer.value.actions.get(0).text.toString());
        assertEquals(PopupDisplayAsyncObject.ActionStyle.BLUE_BUTTON, popup.footer.value.actions.get(1).style);
        // When the same alert has alertType 0, the factory returns null instead of a popup.
        alert.alertType = 0;
        assertNull(AlertPopupFactory.buildAlertPopup(activity, alert, instance));
    }

    @Test
    public void mappersTakeTheStartOrTheEnd() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // End is one hour after start, so the two values differ and a mapper that returns the
        // wrong one fails.
        end.add(Calendar.HOUR, 1);
        CalendarSource source = new CalendarSource() {
            @Override
            public Calendar startCalendar() {
                return start;
            }

            @Override
            public Calendar endCalendar() {
                return end;
            }
        };
        // Each mapper gets a pair of the source and 0, and must return the very Calendar object
        // that the source hands out.
        assertEquals(start, CalendarFromFirst.INSTANCE.invoke(new Pair<>(source, 0)));
        assertEquals(end, CalendarFromSecond.INSTANCE.invoke(new Pair<>(source, 0)));
    }
}
