/*
 * Robolectric tests that open the schedule activity from its route URI, take the fragment from its
 * container, and then drive the presenter, the month and week pagers, the day view and the menu
 * listeners. Each test first calls open(), which stores the activity controller in the static
 * screen field and returns the fragment. After each action that posts work, the test idles the
 * main looper before it reads anything. The expectations rest on seeded events on 16 and 18
 * December 2026 and on the default time zone, which one test shifts and then restores.
 */
package com.alibaba.android.calendar.fragment.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.calendar.activity.ScheduleActivity;
import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.idl.CalendarEventObject;
import com.alibaba.android.calendar.idl.CalendarIService;
import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendarui.widget.monthview.CalendarMonthView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import unnamed.CalendarBean;
import unnamed.CalendarDayViewHolder;
import unnamed.LoadCallbackAdapter;
import unnamed.R;
import unnamed.ServiceLocator;

/** The schedule screen as its route opens it, with the seeded calendar events. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreenTest {
    /** The seed's timed event "Quarterly review" lies on this day. */
    private static final CalendarBean SEEDED_DAY = new CalendarBean(2026, Calendar.DECEMBER, 16);

    /**
     * Holds the controller of the last opened screen so a test can drive its lifecycle afterwards,
     * as the month-detail test does when it destroys the activity.
     */
    private static ActivityController<ScheduleActivity> screen;

    /**
     * Builds a VIEW intent for the calendar route, limited to the app's package, resolves it to
     * the activity it maps to, and starts that activity. Returns the fragment in the schedule
     * container, cast to the implementation whose fields the tests read.
     */
    private static ScheduleFragmentImpl open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://client.example/page/calendar"));
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The copy keeps the route's action and URI but names the resolved component, so the
        // activity receives the intent the route would deliver; if nothing resolves, the chained
        // call throws.
        Intent route = new Intent(intent).setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).getComponentInfo().getComponentName());
        screen = Robolectric.buildActivity(ScheduleActivity.class, route).setup().visible();
        ScheduleActivity activity = screen.get();
        // Runs the work the activity posted during start-up, so the fragment and its first loads
        // exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (ScheduleFragmentImpl) activity.getSupportFragmentManager().findFragmentById(R.id.calendar_schedule_container);
    }

    /**
     * Joins the subject of every row of the event list adapter, one per line, so a test can search
     * the result with contains().
     */
    private static String rows(ScheduleFragmentImpl fragment) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < fragment.eventAdapter.getCount(); i++) {
            text.append(fragment.eventAdapter.getItem(i).getSubject()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void routeOpensTheScheduleWithTheSeededEventOnItsDay() {
        ScheduleFragmentImpl fragment = open();
        // Selecting the seeded day and then idling lets the presenter load that day before the
        // list is read.
        fragment.presenter.changeToSelectedDay(SEEDED_DAY.getTime());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(fragment).contains("Quarterly review"));
        // With the flags false, true the day's list starts with the seeded timed event; with them
        // swapped the list is empty for this day.
        List<ICalendarViewEvent> day = fragment.presenter.listDayEvents(false, true, SEEDED_DAY.getTime());
        assertEquals("Quarterly review", day.get(0).getSubject());
        assertTrue(fragment.presenter.listDayEvents(true, false, SEEDED_DAY.getTime()).isEmpty());
        assertEquals(SEEDED_DAY, fragment.weekViewPager.getSelected());
    }

    @Test
    public void monthAndWeekPagingSelectTheSameDayAndLoadItsMonth() {
        ScheduleFragmentImpl fragment = open();
        fragment.presenter.changeToSelectedDay(new CalendarBean(2026, Calendar.OCTOBER, 31).getTime());
        shadowOf(Looper.getMainLooper()).idle();
        // One month forward from 31 October, without animation.
        fragment.monthViewPager.setCurrentItem(fragment.monthViewPager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // November has no 31st: its last day is selected, everywhere, and the month is loaded.
        assertEquals(new CalendarBean(2026, Calendar.NOVEMBER, 30), fragment.presenter.selectedDay);
        assertEquals(fragment.presenter.selectedDay, fragment.weekViewPager.getSelected());
        // Loaded months are keyed as year * 12 + month with a zero-based month, so November 2026
        // is 2026 * 12 + 10 = 24322.
        assertTrue(fragment.presenter.loadedMonths.contains(2026 * 12 + Calendar.NOVEMBER));
        // Three weeks on from 30 November keeps the weekday: 30 November plus 21 days is 21
        // December, and that step also loads December.
        fragment.weekViewPager.setCurrentItem(fragment.weekViewPager.getCurrentItem() + 3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new CalendarBean(2026, Calendar.DECEMBER, 21), fragment.presenter.selectedDay);
        assertTrue(fragment.presenter.loadedMonths.contains(2026 * 12 + Calendar.DECEMBER));
    }

    /** The selected cell of the full month's shown page, and the days of that page that show an event dot. */
    private static String fullMonthPage(ScheduleFragmentImpl fragment) {
        // The shown page is found by its tag, which holds its pager position.
        CalendarMonthView page = fragment.monthViewPager.findViewWithTag(fragment.monthViewPager.getCurrentItem());
        StringBuilder text = new StringBuilder();
        // Children are read from index 1 on, and only those whose tag is a day view holder count
        // as cells.
        for (int i = 1; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getTag() instanceof CalendarDayViewHolder) {
                CalendarDayViewHolder cell = (CalendarDayViewHolder) page.getChildAt(i).getTag();
                // A selected cell adds its day of month. A cell of the page's own month with more
                // than one line adds a dot entry, so days of neighbouring months never add one.
                // For example, December with events on 16 and 18 and with 31 selected gives "dot
                // 16 dot 18 selected 31".
                text.append(cell.isSelected ? "selected " + CalendarBean.of(cell.day.getTimeInMillis()).day + " " : "")
                        .append(cell.lineCount > 1 && cell.day.get(Calendar.MONTH) == cell.month ? "dot " + cell.day.get(Calendar.DATE) + " " : "");
            }
        }
        // Trimmed so the trailing space after the last entry is dropped.
        return text.toString().trim();
    }

    @Test
    public void theFullMonthShowsInMonthModeAndPagesWithItsSelectedDay() {
        ScheduleFragmentImpl fragment = open();
        // Switches to month mode through the mode listener before 31 December is selected.
        new CalendarModeSelectedListener(fragment).onSelected(EnumCalendarMode.MONTH);
        fragment.presenter.changeToSelectedDay(new CalendarBean(2026, Calendar.DECEMBER, 31).getTime());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dot 16 dot 18 selected 31", fullMonthPage(fragment));
        // Two pages forward: 31 December 2026 becomes 31 January 2027, then 28 February, as 2027
        // is not a leap year.
        page(fragment, 1, 1);
        // February has no 31st: its last day is selected on the page and in the screen.
        assertEquals(new CalendarBean(2027, Calendar.FEBRUARY, 28), fragment.presenter.selectedDay);
        assertEquals("selected 28", fullMonthPage(fragment));
        // On to May, which takes up the page that showed February (five weeks) and its month
        // layer: its sixth week goes into new cells, below the layer.
        page(fragment, 1, 1, 1);
        // The clamped day carries on: March, April and May keep the 28th rather than going back to
        // the 31st.
        assertEquals(new CalendarBean(2027, Calendar.MAY, 28), fragment.presenter.selectedDay);
        assertEquals("selected 28", fullMonthPage(fragment));
    }

    /**
     * Moves the month pager by each step in turn, without animation, and idles the main looper
     * after each step so the selection and loads settle before the next.
     */
    private static void page(ScheduleFragmentImpl fragment, int... steps) {
        for (int step : steps) {
            fragment.monthViewPager.setCurrentItem(fragment.monthViewPager.getCurrentItem() + step, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTapOnAnEmptyHourOfTheDayViewCreatesAnEventThere() {
        ScheduleFragmentImpl fragment = open();
        // Day mode, so the diurnal pager's current day view shows the seeded day once it is
        // selected.
        new CalendarModeSelectedListener(fragment).onSelected(EnumCalendarMode.DIURNAL);
        fragment.presenter.changeToSelectedDay(SEEDED_DAY.getTime());
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDiurnalView dayView = fragment.diurnalViewPager.dayViews.get(fragment.diurnalViewPager.currentIndex);
        // x is 10 pixels inside the right edge. y is the top divider margin plus 14.5/24 of the
        // height between the two margins, which is the middle of the 14:00 hour.
        float x = dayView.getWidth() - 10;
        float y = dayView.getDividerMargin() + 14.5f * (dayView.getHeight() - 2 * dayView.getDividerMargin()) / 24f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form one tap.
        dayView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dayView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        List<ICalendarViewEvent> events = fragment.presenter.listDayEvents(false, true, SEEDED_DAY.getTime());
        // The created event is expected as the last entry of the day's list.
        ICalendarViewEvent created = events.get(events.size() - 1);
        assertEquals("New event", created.getSubject());
        // A tap at half past two in the grid gives a start at 14:00 of the day and a length of one
        // hour.
        assertEquals(SEEDED_DAY.getTime() + 14 * ScheduleFragmentImpl.HOUR, created.getStartTime());
        assertEquals(ScheduleFragmentImpl.HOUR, created.getEndTime() - created.getStartTime());
    }

    @Test
    public void aTappedDayOfTheFullMonthShowsItsDetailUntilItsPageIsClosed() {
        ScheduleFragmentImpl fragment = open();
        new CalendarModeSelectedListener(fragment).onSelected(EnumCalendarMode.MONTH);
        fragment.presenter.changeToSelectedDay(SEEDED_DAY.getTime());
        shadowOf(Looper.getMainLooper()).idle();
        CalendarMonthView page = fragment.monthViewPager.findViewWithTag(fragment.monthViewPager.getCurrentItem());
        // Clicks the cell for 18 December; the month check skips an 18th of a neighbouring month
        // shown on the same page.
        for (int i = 1; i < page.getChildCount(); i++) {
            Object cell = page.getChildAt(i).getTag();
            if (cell instanceof CalendarDayViewHolder && ((CalendarDayViewHolder) cell).day.get(Calendar.DATE) == 18
                    && ((CalendarDayViewHolder) cell).day.get(Calendar.MONTH) == Calendar.DECEMBER) {
                page.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The detail shows in the app's latest popup window, whose text ends with the subject of
        // that day's event.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(String.valueOf(((TextView) popup.getContentView()).getText()).endsWith("\nTeam offsite"));
        // Destroying the activity through the stored controller is expected to dismiss the popup.
        screen.pause().stop().destroy();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aRefusedEventShowsTheServersReason() {
        ScheduleFragmentImpl fragment = open();
        long start = SEEDED_DAY.getTime() + 9 * ScheduleFragmentImpl.HOUR;
        // The end is an hour before the start, so the create request is refused and its message
        // appears as a toast.
        fragment.presenter.requestCreateCalendar(start, start - ScheduleFragmentImpl.HOUR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an event needs a start before its end", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenusNewEventAfter23OClockGoesToMidnightOfTheNextDay() {
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        // utcHour is the current hour in UTC, taken from milliseconds since the epoch.
        int utcHour = (int) (now / ScheduleFragmentImpl.HOUR % 24);
        // Picks a whole-hour GMT offset that makes the local hour 23. For utcHour 15 the offset is
        // +08. For utcHour 5, 23 - 5 = 18 is beyond +12, so -1 - 5 gives -06, which is 23:00 of
        // the previous day. The format gives a sign and two digits, as in GMT+08:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 23 - utcHour > 12 ? -1 - utcHour : 23 - utcHour)));
        try {
            ScheduleFragmentImpl fragment = open();
            fragment.presenter.changeToSelectedDay(new CalendarBean(2027, Calendar.MARCH, 10).getTime());
            // With the local clock past 23:00, the create menu's new event is expected to start at
            // midnight opening 11 March.
            new CreateMenuListener(fragment).onCreateCalendar();
            shadowOf(Looper.getMainLooper()).idle();
            long nextDay = new CalendarBean(2027, Calendar.MARCH, 11).getTime();
            List<ICalendarViewEvent> events = fragment.presenter.listDayEvents(false, true, nextDay);
            assertEquals(nextDay, events.get(events.size() - 1).getStartTime());
        } finally {
            // The default zone is put back even if an assertion fails, so later tests run with it.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void anEventsReminderRaisesItsAlertPopupAtItsTime() {
        // 10:00 on 20 April 2027, with a reminder of 15 that the alarm check below reads as
        // minutes.
        long start = new CalendarBean(2027, Calendar.APRIL, 20).getTime() + 10 * ScheduleFragmentImpl.HOUR;
        CalendarEventObject event = new CalendarEventObject();
        event.subject = "Design sync";
        event.startTime = start;
        event.endTime = start + ScheduleFragmentImpl.HOUR;
        event.reminder = 15;
        // Created through the calendar service before the screen opens, with a callback adapter
        // that overrides nothing.
        ServiceLocator.get(CalendarIService.class).createEvent(event, new LoadCallbackAdapter<CalendarEventObject>() {
        });
        ScheduleFragmentImpl fragment = open();
        fragment.presenter.changeToSelectedDay(start);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Fires only the alarm set 15 minutes (900000 ms) before the start.
            if (alarm.getTriggerAtMs() == start - 15 * 60_000L) {
                alarms.fireAlarm(alarm);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The fired alarm is expected to raise an alert dialog with the calendar title, a message
        // of lead time and subject, and a positive details button.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Calendar", String.valueOf(shadowOf(popup).getTitle()));
        assertEquals("Starts in 15 min\nDesign sync", String.valueOf(shadowOf(popup).getMessage()));
        assertEquals("View details", String.valueOf(popup.getButton(AlertDialog.BUTTON_POSITIVE).getText()));
    }
}
