/*
 * Reacts to the month calendar opening, folding and day taps. Open and fold each record a tracking
 * event, write a log line and refresh the day pager. Day taps are only tracked, and day selection
 * does nothing.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.base.interfaces.CalendarLayoutListener;

import unnamed.CalendarBean;
import unnamed.CalendarTracker;

// 日历展开和收起监听器
final class CalendarOpenFoldListener implements CalendarLayoutListener {
    final ScheduleFragmentImpl fragment;

    CalendarOpenFoldListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOpen(final boolean byUser) {
        CalendarTracker.trackOpen(byUser);
        ScheduleFragmentImpl.logCalendarOpenStateChanged();
        fragment.diurnalViewPager.refresh();
    }

    @Override
    public final void onFold(final boolean byUser) {
        CalendarTracker.trackFold(byUser);
        ScheduleFragmentImpl.logCalendarOpenStateChanged();
        fragment.diurnalViewPager.refresh();
    }

    @Override
    public final void onDaySelected(final CalendarBean calendarBean) {
    }

    @Override
    public final void onDayClick(View clickedView, final CalendarBean calendarBean) {
        CalendarTracker.trackDayClick();
    }
}
