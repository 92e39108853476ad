package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.ScrollControlScrollView;

import unnamed.CalendarTracker;
import unnamed.ScheduleDimens;

final class ScrollToLastEventClickListener implements View.OnClickListener {
    final ScheduleFragmentImpl fragment;

    ScrollToLastEventClickListener(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onClick(View view) {
        CalendarDiurnalViewPager calendarDiurnalViewPager = this.fragment.diurnalViewPager;
        CalendarDiurnalView calendarDiurnalView = calendarDiurnalViewPager.dayViews.get(calendarDiurnalViewPager.currentIndex);
        ScrollControlScrollView scrollControlScrollView = calendarDiurnalViewPager.scrollViews.get(calendarDiurnalViewPager.currentIndex);
        if (!(calendarDiurnalView == null || scrollControlScrollView == null)) {
            // Puts the last event's bottom topOffset above the bottom edge. For example, bottom
            // 2000, height 800, divider 20 and offset 100 give scrollY 1320.
            scrollControlScrollView.smoothScrollTo(0, ((int) calendarDiurnalView.getLastEventBottom()) - scrollControlScrollView.getHeight() + calendarDiurnalView.getDividerMargin() + ScheduleDimens.topOffset);
        }
        CalendarTracker.trackScrollToEvent();
    }
}
