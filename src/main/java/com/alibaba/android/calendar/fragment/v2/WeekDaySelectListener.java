/*
 * Passes a selected week-view day to the schedule presenter, unless the schedule list is being
 * touched or no presenter is set.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarWeekView;

import unnamed.CalendarBean;

// 周视图项点击监听
final class WeekDaySelectListener implements CalendarWeekView.OnItemSelectListener {
    final ScheduleFragmentImpl fragment;

    WeekDaySelectListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelect(final CalendarBean calendarBean) {
        // A selection that arrives while the list is under a finger is dropped, not deferred.
        if (fragment.scheduleListView.touching) {
            return;
        }
        if (fragment.schedulePresenter != null) {
            fragment.schedulePresenter.onWeekViewItemSelected(calendarBean);
        }
    }
}
