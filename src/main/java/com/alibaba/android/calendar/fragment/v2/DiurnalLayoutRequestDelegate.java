/*
 * Redirects the calendar layout's relayout requests to the fragment's day pager.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarLayout;

final class DiurnalLayoutRequestDelegate implements CalendarLayout.CalendarLayoutRequestDelegate {
    final ScheduleFragmentImpl fragment;

    DiurnalLayoutRequestDelegate(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void requestLayout() {
        // diurnalViewPager must already exist whenever the layout calls in.
        this.fragment.diurnalViewPager.requestLayout();
    }
}
