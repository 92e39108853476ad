/*
 * Passes a full-month day selection to the presenter, but skips it while a touch drag is in
 * progress or the presenter is absent.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarMonthView;

import unnamed.CalendarBean;

final class FullMonthDaySelectListener implements CalendarMonthView.OnItemSelectListener {
    final ScheduleFragmentImpl fragment;

    FullMonthDaySelectListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelect(CalendarBean calendarBean) {
        // touchMoving filters out selections that fire in the middle of a drag.
        if (!this.fragment.touchState.touchMoving && this.fragment.presenter != null) {
            this.fragment.presenter.onFullMonthViewItemSelected(calendarBean);
        }
    }
}
