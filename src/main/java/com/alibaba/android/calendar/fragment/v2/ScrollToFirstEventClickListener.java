package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.ScrollControlScrollView;

import unnamed.CalendarTracker;
import unnamed.ScheduleDimens;

final class ScrollToFirstEventClickListener implements View.OnClickListener {
    final ScheduleFragmentImpl fragment;

    ScrollToFirstEventClickListener(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onClick(View view) {
        CalendarDiurnalViewPager calendarDiurnalViewPager = this.fragment.diurnalViewPager;
        CalendarDiurnalView calendarDiurnalView = calendarDiurnalViewPager.dayViews.get(calendarDiurnalViewPager.currentIndex);
        ScrollControlScrollView scrollControlScrollView = calendarDiurnalViewPager.scrollViews.get(calendarDiurnalViewPager.currentIndex);
        // Either view may be missing at the current index. The scroll is then skipped, but the
        // click is still tracked.
        if (!(calendarDiurnalView == null || scrollControlScrollView == null)) {
            // Puts the first event topOffset below the top edge. For example, top 600, divider 20
            // and offset 100 give scrollY 520.
            scrollControlScrollView.smoothScrollTo(0, (int) calendarDiurnalView.getFirstEventTop() + calendarDiurnalView.getDividerMargin() - ScheduleDimens.topOffset);
        }
        CalendarTracker.trackScrollToEvent();
    }
}
