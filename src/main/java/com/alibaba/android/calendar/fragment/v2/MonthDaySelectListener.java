/*
 * Forwards a month-view day selection to the schedule presenter. It ignores the selection while
 * the schedule list is being touched, because ScheduleListScrollListener already reports the
 * scroll position to the presenter at that time.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarMonthView;

import unnamed.CalendarBean;

// 月视图选中项监听
final class MonthDaySelectListener implements CalendarMonthView.OnItemSelectListener {
    final ScheduleFragmentImpl fragment;

    MonthDaySelectListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelect(final CalendarBean calendarBean) {
        if (fragment.scheduleListView.touching) {
            return;
        }
        if (fragment.schedulePresenter != null) {
            fragment.schedulePresenter.onMonthViewItemSelected(calendarBean);
        }
    }
}
