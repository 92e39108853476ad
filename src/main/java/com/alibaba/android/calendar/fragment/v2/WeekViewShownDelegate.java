/*
 * Lets the diurnal pager ask whether the week pager is visible; View.isShown is true only when it
 * and every ancestor are visible.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

final class WeekViewShownDelegate implements CalendarDiurnalViewPager.OnDiurnalViewWeekViewVisibleDelegate {
    final ScheduleFragmentImpl fragment;

    WeekViewShownDelegate(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isShown() {
        return this.fragment.weekViewPager.isShown();
    }
}
