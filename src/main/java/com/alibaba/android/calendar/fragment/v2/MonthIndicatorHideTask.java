/*
 * Hides the indicator view on each month page the month pager currently holds as a child. Children
 * that are not month views are skipped, and so are pages without an indicator. Only the children
 * present when the task runs are affected; the task changes no stored state, so pages added later
 * are left untouched.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarBaseMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarMonthView;

final class MonthIndicatorHideTask implements Runnable {
    final ScheduleFragmentImpl fragment;

    MonthIndicatorHideTask(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CalendarBaseMonthViewPager pager = this.fragment.monthViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof CalendarMonthView) {
                CalendarMonthView monthView = (CalendarMonthView) child;
                if (monthView.indicatorView != null) {
                    // INVISIBLE, so the indicator keeps its layout space and the page does not
                    // shift.
                    monthView.indicatorView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
