/*
 * Holds the schedule screen's events and selected day and fetches events from the calendar
 * service. Events come a month at a time through loadMonth and are merged into one list sorted by
 * start time, and the month's key is recorded in loadedMonths. Each successful load calls the
 * fragment's onEventsChanged to redraw. reload fetches every recorded month again and reports
 * whether anything changed. Day changes from the list, the pagers and flings go through
 * changeToSelectedDay, which loads a missing month and then shows the day.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.text.format.DateUtils;
import android.view.View;

import com.alibaba.android.calendar.data.callback.SingleCallback;
import com.alibaba.android.calendar.idl.CalendarEventObject;
import com.alibaba.android.calendar.idl.CalendarIService;
import com.alibaba.android.calendar.popup.CalendarAlertReceiver;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityChecker;
import unnamed.CalendarBean;
import unnamed.CalendarLogger;
import unnamed.CalendarSdk;
import unnamed.LoadCallbackAdapter;
import unnamed.R;
import unnamed.ResourceUtil;
import unnamed.ServiceLocator;

/**
 * The schedule screen's data: loads the events of each month that a view shows from the calendar
 * service, keeps the selected day, and tells the screen when either changes.
 */
public class SchedulePresenter {
    /**
     * One day in milliseconds; each day range here is a start plus DAY.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    final ScheduleFragmentImpl fragment;
    /**
     * The events of all loaded months in one list, sorted again by start time after each load; the
     * adapter and the calendars read it.
     */
    final List<CalendarEventObject> events = new ArrayList<>();
    /**
     * Month keys as year * 12 + month; a key is added only after a successful load.
     */
    final Set<Integer> loadedMonths = new HashSet<>();
    CalendarBean selectedDay = CalendarBean.of(System.currentTimeMillis());
    int listPosition;
    int listTop;

    SchedulePresenter(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    private static long monthStart(int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so the result is midnight of the 1st rather than
        // carrying over the current time of day.
        calendar.clear();
        // month % 12 goes straight to Calendar.set, which counts January as 0. Key y * 12 + 11 is
        // December of y, and month + 1 is then (y + 1) * 12, January of the next year, so
        // loadMonth's end needs no special case.
        calendar.set(month / 12, month % 12, 1);
        return calendar.getTimeInMillis();
    }

    /** Loads the events of the day's month (of the selected day's month without a day). */
    public void loadAllEvent(CalendarBean calendarBean) {
        CalendarBean day = calendarBean == null ? selectedDay : calendarBean;
        loadMonth(day.year * 12 + day.month, null);
    }

    private void loadMonth(int month, SingleCallback callback) {
        long start = monthStart(month);
        long end = monthStart(month + 1);
        ServiceLocator.get(CalendarIService.class).listEvents(start, end, new LoadCallbackAdapter<List<CalendarEventObject>>() {
            @Override
            public void onLoadSuccess(List<CalendarEventObject> result) {
                // The held events that start inside this month's range are the ones this load
                // replaces.
                List<CalendarEventObject> old = new ArrayList<>();
                for (CalendarEventObject event : events) {
                    if (event.getStartTime() >= start && event.getStartTime() < end) {
                        old.add(event);
                    }
                }
                // A null result counts as an empty month.
                List<CalendarEventObject> fresh = result == null ? new ArrayList<>() : result;
                for (CalendarEventObject event : fresh) {
                    // Alarms are set for each fetched event on every load, including reloads.
                    CalendarAlertReceiver.setAlarm(CalendarSdk.getAppContext(), event);
                }
                // The first load of a month always counts as changed; later loads compare the old
                // and new sets of keys.
                boolean unchanged = loadedMonths.contains(month) && ids(old).equals(ids(fresh));
                events.removeAll(old);
                events.addAll(fresh);
                // Sorted again after each merge; the row scan in showSelectedDay relies on this
                // order.
                events.sort((a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
                loadedMonths.add(month);
                fragment.onEventsChanged();
                if (callback != null) {
                    callback.onResult(unchanged);
                }
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                CalendarLogger.log(false, "[SchedulePresenter] load events failed ", code, reason);
                if (callback != null) {
                    // A failure counts as a change and leaves the held events, loadedMonths and
                    // the screen as they were.
                    callback.onResult(false);
                }
            }
        });
    }

    private static Set<String> ids(List<CalendarEventObject> list) {
        Set<String> ids = new HashSet<>();
        for (CalendarEventObject event : list) {
            // Only these four fields form the key, and as a set it ignores order and duplicates,
            // so a change in any other field does not count.
            ids.add(event.eventId + ":" + event.subject + ":" + event.startTime + ":" + event.endTime);
        }
        return ids;
    }

    /** Loads the shown months again; the callback hears whether nothing had changed. */
    public void reload(SingleCallback callback) {
        // A copy of the keys is taken before the loads start.
        List<Integer> months = new ArrayList<>(loadedMonths);
        if (months.isEmpty()) {
            // With nothing loaded, the callback hears "unchanged" at once.
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // One-element arrays let the anonymous callback update these counters, since it can only
        // capture effectively final locals. If months A, B and C answer true, false and true,
        // pending goes 3, 2, 1, 0 and the callback hears false once, after the last answer;
        // failures count as answers.
        int[] pending = {months.size()};
        boolean[] unchanged = {true};
        // Without a caller callback, the loads run with none.
        SingleCallback each = callback == null ? null : new SingleCallback() {
            @Override
            public void onResult(Object result) {
                unchanged[0] &= Boolean.TRUE.equals(result);
                if (--pending[0] == 0) {
                    callback.onResult(unchanged[0]);
                }
            }
        };
        for (int month : months) {
            loadMonth(month, each);
        }
    }

    /** The day's events: the all-day ones, the timed ones, or both. */
    public List<ICalendarViewEvent> listDayEvents(boolean allDay, boolean notAllDay, long time) {
        long start = CalendarBean.of(time).getTime();
        List<ICalendarViewEvent> result = new ArrayList<>();
        for (CalendarEventObject event : events) {
            boolean wanted = event.isAllDay() ? allDay : notAllDay;
            // An event belongs to the day if it starts before the next day and either ends after
            // the day starts or starts within the day; the second test keeps a zero-length event
            // at 00:00. An event from 22:00 to 01:00 shows on both days, and one from 23:00 to
            // 00:00 only on the first.
            if (wanted && event.getStartTime() < start + DAY && (event.getEndTime() > start || event.getStartTime() >= start)) {
                result.add(event);
            }
        }
        return result;
    }

    boolean hasEvents(CalendarBean day) {
        // Scans every held event each time a calendar asks about a day.
        return !listDayEvents(true, true, day.getTime()).isEmpty();
    }

    public void changeToSelectedDay(long time) {
        selectedDay = CalendarBean.of(time);
        // The month loads in the background; the day is shown at once and its events follow
        // through onEventsChanged.
        if (!loadedMonths.contains(selectedDay.year * 12 + selectedDay.month)) {
            loadAllEvent(selectedDay);
        }
        fragment.showSelectedDay(selectedDay, true);
    }

    public void onMonthViewItemSelected(CalendarBean calendarBean) {
        changeToSelectedDay(calendarBean.getTime());
    }

    public void onWeekViewItemSelected(CalendarBean calendarBean) {
        changeToSelectedDay(calendarBean.getTime());
    }

    public void onFullMonthViewItemSelected(CalendarBean calendarBean) {
        changeToSelectedDay(calendarBean.getTime());
    }

    /** A tapped day of the full month shows its date and the subjects of its events in the detail popup. */
    public void onFullMonthViewItemClicked(View view, CalendarBean calendarBean) {
        // Only the views move to the day; selectedDay itself stays as it was.
        fragment.showSelectedDay(calendarBean, true);
        StringBuilder detail = new StringBuilder(DateUtils.formatDateTime(fragment.getActivity(),
                calendarBean.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
        for (ICalendarViewEvent event : listDayEvents(true, true, calendarBean.getTime())) {
            detail.append('\n').append(event.getSubject());
        }
        fragment.monthViewPager.showDetail(view, calendarBean, detail);
    }

    /** Creates an event in the time range and shows it once created. */
    public void requestCreateCalendar(long startTime, long endTime) {
        CalendarEventObject event = new CalendarEventObject();
        event.subject = ResourceUtil.getString(R.string.dt_calendar_new_event);
        event.startTime = startTime;
        event.endTime = endTime;
        event.allDay = false;
        ServiceLocator.get(CalendarIService.class).createEvent(event, new LoadCallbackAdapter<CalendarEventObject>() {
            @Override
            public void onLoadSuccess(CalendarEventObject result) {
                // The returned event is not used: the day is selected and its month fetched again,
                // so the new event shows once the service lists it.
                changeToSelectedDay(startTime);
                loadAllEvent(CalendarBean.of(startTime));
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                CalendarLogger.log(false, "[SchedulePresenter] create event failed ", code, reason);
                ActivityChecker.showToast(code, reason);
            }
        });
    }

    public void recordListViewScrollPosition(int position, int top) {
        listPosition = position;
        listTop = top;
    }

    /** A touch scroll of the list selects the day of its first visible row in the calendars. */
    public void onTouchScrolled(int firstVisiblePosition) {
        // A position past the last row is ignored.
        if (firstVisiblePosition < fragment.eventAdapter.getCount()) {
            selectedDay = CalendarBean.of(fragment.eventAdapter.getItem(firstVisiblePosition).getStartTime());
            // false keeps the list where the finger left it.
            fragment.showSelectedDay(selectedDay, false);
        }
    }

    /** Titles the header with the day of the first row that shows whole. */
    public void refreshDayAndWeekday(int firstVisiblePosition, boolean aligned) {
        // When the first row is partly scrolled off, the next row names the day: first visible 4
        // with its top at -30 gives row 5.
        int row = aligned ? firstVisiblePosition : firstVisiblePosition + 1;
        // Past the last row, the selected day is used.
        CalendarBean day = row < fragment.eventAdapter.getCount()
                ? CalendarBean.of(fragment.eventAdapter.getItem(row).getStartTime()) : selectedDay;
        fragment.headerView.setTitle(android.text.format.DateUtils.formatDateTime(fragment.getActivity(), day.getTime(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY));
    }
}
