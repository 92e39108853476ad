package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarBaseMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarMonthView;

/**
 * Hides the indicator on every month page currently attached to the pager. Detached pages are not
 * touched.
 */
final class MonthIndicatorHideTask implements Runnable {
    final ScheduleFragmentImpl fragment;

    MonthIndicatorHideTask(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void run() {
        CalendarBaseMonthViewPager calendarBaseMonthViewPager = this.fragment.monthViewPager;
        for (int i = 0; i < calendarBaseMonthViewPager.getChildCount(); i++) {
            View childAt = calendarBaseMonthViewPager.getChildAt(i);
            if (childAt instanceof CalendarMonthView) {
                CalendarMonthView calendarMonthView = (CalendarMonthView) childAt;
                if (calendarMonthView.indicatorView != null) {
                    // 4 is View.INVISIBLE, so the indicator keeps its layout space and the page
                    // does not shift.
                    calendarMonthView.indicatorView.setVisibility(4);
                }
            }
        }
    }
}
