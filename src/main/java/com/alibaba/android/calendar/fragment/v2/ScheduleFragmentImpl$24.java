package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;

final class ScheduleFragmentImpl$24 implements CalendarDiurnalView.OnRequestCreateListener {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$24(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onRequestCreate(long startTime, long endTime) {
        // Forwards the chosen time range for a new event. It is dropped while no presenter is
        // attached.
        if (this.fragment.presenter != null) {
            this.fragment.presenter.requestCreateCalendar(startTime, endTime);
        }
    }
}
