package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

final class ScheduleFragmentImpl$17 implements CalendarDiurnalViewPager.OnDiurnalViewWeekViewVisibleDelegate {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$17(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final boolean isShown() {
        // View.isShown also requires every ancestor to be visible, not just the week pager itself.
        return this.fragment.weekViewPager.isShown();
    }
}
