/*
 * Passes a day chosen in the day pager to the fragment's presenter, which moves the schedule to
 * that day.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

final class DiurnalDaySelectListener implements CalendarDiurnalViewPager.CalendarDayEventsListener {
    final ScheduleFragmentImpl fragment;

    DiurnalDaySelectListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDaySelected(long time) {
        // A selection that arrives while no presenter is attached is dropped.
        if (this.fragment.presenter != null) {
            this.fragment.presenter.changeToSelectedDay(time);
        }
    }
}
