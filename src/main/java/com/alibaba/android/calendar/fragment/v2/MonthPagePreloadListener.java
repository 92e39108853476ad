/*
 * When the schedule view's month page changes, logs the month, asks the schedule presenter to load
 * that month's events, and records a page-change tracking event if monthPageState allows it.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarMonthViewPager;

import unnamed.CalendarBean;
import unnamed.CalendarLogger;
import unnamed.CalendarTextUtils;
import unnamed.CalendarTracker;

// 月视图换页请求事件数据
final class MonthPagePreloadListener implements CalendarMonthViewPager.OnPageChangePreLoadListener {
    final ScheduleFragmentImpl fragment;

    MonthPagePreloadListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageChangePreLoad(final CalendarBean calendarBean) {
        // A null bean is logged as null; any other bean is formatted from its getTime value.
        CalendarLogger.log(false, new String[] { "[ScheduleFragmentImpl] MonthViewPager onPageChangePreLoad calendarBean=", (calendarBean == null) ? "null" : CalendarTextUtils.formatDate(calendarBean.getTime()) });
        if (fragment.schedulePresenter != null) {
            // 加载所有日程数据
            fragment.schedulePresenter.loadAllEvent(calendarBean);
        }
        // trackPageChange controls whether this page change is counted; when the flag is off,
        // tracking is skipped.
        if (fragment.monthPageState.trackPageChange) {
            CalendarTracker.trackMonthPageChange();
        }
    }
}
