/*
 * Turns a create request from the day view, given as a start and end time, into a presenter call.
 * The request is dropped while the fragment has no presenter.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalView;

final class DiurnalCreateRequestListener implements CalendarDiurnalView.OnRequestCreateListener {
    final ScheduleFragmentImpl fragment;

    DiurnalCreateRequestListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRequestCreate(long startTime, long endTime) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.requestCreateCalendar(startTime, endTime);
        }
    }
}
