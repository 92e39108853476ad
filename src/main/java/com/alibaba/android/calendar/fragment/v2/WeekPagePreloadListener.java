/*
 * When the week pager lands on a new page, asks the presenter to load all events for that page's
 * day and, if tracking is on, records the preload.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarWeekViewPager;

import unnamed.CalendarBean;
import unnamed.CalendarTracker;

final class WeekPagePreloadListener implements CalendarWeekViewPager.OnPageChangePreLoadListener {
    final ScheduleFragmentImpl fragment;

    WeekPagePreloadListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageChangePreLoad(CalendarBean calendarBean) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.loadAllEvent(calendarBean);
        }
        // The week pager clears shouldTrack while select() moves it in code, so those page changes
        // are not tracked.
        if (this.fragment.weekViewPager.shouldTrack) {
            CalendarTracker.trackWeekPreload();
        }
    }
}
