/*
 * Forwards taps on a day cell in the full-month view to the presenter, passing the tapped view and
 * its day. Taps are ignored while the presenter is null.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarMonthView;

import unnamed.CalendarBean;

final class FullMonthDayClickListener implements CalendarMonthView.OnItemClickListener {
    final ScheduleFragmentImpl fragment;

    FullMonthDayClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, CalendarBean calendarBean) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.onFullMonthViewItemClicked(view, calendarBean);
        }
    }
}
