/*
 * When a full-month page changes, logs the new month, asks the presenter to load that month's
 * events, and records a tracking event if the pager's shouldTrack flag is set.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarMonthViewPager;

import unnamed.CalendarBean;
import unnamed.CalendarDateUtils;
import unnamed.CalendarLogger;
import unnamed.CalendarTracker;

final class FullMonthPagePreloadListener implements CalendarMonthViewPager.OnPageChangePreLoadListener {
    final ScheduleFragmentImpl fragment;

    FullMonthPagePreloadListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageChangePreLoad(CalendarBean calendarBean) {
        // A null bean is logged as the text null instead of being formatted.
        CalendarLogger.log(false, new String[]{"[ScheduleFragmentImpl] FullMonthViewPager onPageChangePreLoad calendarBean=", calendarBean == null ? "null" : CalendarDateUtils.format(calendarBean.getDate())});
        if (this.fragment.presenter != null) {
            // loadAllEvent receives the bean even when it is null.
            this.fragment.presenter.loadAllEvent(calendarBean);
        }
        if (this.fragment.monthViewPager.shouldTrack) {
            CalendarTracker.trackMonthPreload();
        }
    }
}
