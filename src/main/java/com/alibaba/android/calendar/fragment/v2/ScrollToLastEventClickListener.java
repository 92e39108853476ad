/*
 * Scrolls the current day page so that its last event sits near the bottom of the visible area,
 * then records the click with the tracker. It reads the day view and the scroll view at the
 * current index of the fragment's diurnal pager. The first-event listener uses the same lookup.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.ScrollControlScrollView;

import unnamed.CalendarTracker;
import unnamed.ScheduleDimens;

final class ScrollToLastEventClickListener implements View.OnClickListener {
    final ScheduleFragmentImpl fragment;

    ScrollToLastEventClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarDiurnalViewPager pager = this.fragment.diurnalViewPager;
        CalendarDiurnalView dayView = pager.dayViews.get(pager.currentIndex);
        ScrollControlScrollView scrollView = pager.scrollViews.get(pager.currentIndex);
        // A null at the index skips only the scroll. The tracking call below still runs.
        if (!(dayView == null || scrollView == null)) {
            // Puts the last event's bottom topOffset above the bottom edge. For example, bottom
            // 2000, height 800, divider 20 and offset 100 give scrollY 1320.
            scrollView.smoothScrollTo(0, ((int) dayView.getLastEventBottom()) - scrollView.getHeight() + dayView.getDividerMargin() + ScheduleDimens.topOffset);
        }
        CalendarTracker.trackScrollToEvent();
    }
}
