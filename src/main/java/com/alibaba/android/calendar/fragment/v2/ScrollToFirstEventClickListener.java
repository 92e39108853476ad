/*
 * On a tap, smoothly scrolls the diurnal pager's current day page so the first event's top plus
 * the divider margin lands ScheduleDimens.topOffset pixels below the view's top, then records the
 * tap.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.ScrollControlScrollView;

import unnamed.CalendarTracker;
import unnamed.ScheduleDimens;

final class ScrollToFirstEventClickListener implements View.OnClickListener {
    final ScheduleFragmentImpl fragment;

    ScrollToFirstEventClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarDiurnalViewPager pager = this.fragment.diurnalViewPager;
        CalendarDiurnalView dayView = pager.dayViews.get(pager.currentIndex);
        ScrollControlScrollView scrollView = pager.scrollViews.get(pager.currentIndex);
        // If either view for the current index is null, nothing scrolls, but the tap is still
        // tracked.
        if (!(dayView == null || scrollView == null)) {
            // Only getFirstEventTop is cast, so it is truncated before the sum: top 420.7, margin
            // 10 and offset 40 give 420 + 10 - 40 = 390.
            scrollView.smoothScrollTo(0, (int) dayView.getFirstEventTop() + dayView.getDividerMargin() - ScheduleDimens.topOffset);
        }
        CalendarTracker.trackScrollToEvent();
    }
}
