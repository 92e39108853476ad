package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarMonthView;

import unnamed.CalendarBean;

final class ScheduleFragmentImpl$13 implements CalendarMonthView.OnItemSelectListener {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$13(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onItemSelect(CalendarBean calendarBean) {
        // Selections reported mid-drag are dropped, so swiping across days does not change the
        // selection. A missing presenter also skips it.
        if (!this.fragment.touchState.touchMoving && this.fragment.presenter != null) {
            this.fragment.presenter.onFullMonthViewItemSelected(calendarBean);
        }
    }
}
