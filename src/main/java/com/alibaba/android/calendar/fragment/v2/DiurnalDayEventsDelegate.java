/*
 * Supplies the day pager with the events for a given time by asking the presenter twice with
 * opposite flags: once for all-day events and once for timed ones.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;

import java.util.List;

final class DiurnalDayEventsDelegate implements CalendarDiurnalViewPager.DayEventsDelegate {
    final ScheduleFragmentImpl fragment;

    DiurnalDayEventsDelegate(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final List<ICalendarViewEvent> getAllDayEvents(long time) {
        // The presenter must be set before the pager calls in, because no null check is made here.
        return this.fragment.presenter.listDayEvents(true, false, time);
    }

    @Override
    public final List<ICalendarViewEvent> getNotAllDayEvents(long time) {
        return this.fragment.presenter.listDayEvents(false, true, time);
    }
}
