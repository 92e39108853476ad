/*
 * Answers the schedule's pull-to-refresh gesture by posting a RefreshSpinnerStopTask to run 200 ms
 * later on HandlerProvider's handler, then writing a log line.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.dingtalkbase.widgets.views.swiperefresh.SwipeRefreshLayout;

import unnamed.CalendarLogger;
import unnamed.HandlerProvider;

final class ScheduleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ScheduleFragmentImpl fragment;

    ScheduleRefreshListener(final ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The task holds this listener, and through its fragment field it reaches the schedule
        // fragment.
        HandlerProvider.getHandler().postDelayed(new RefreshSpinnerStopTask(this), 200L);
        CalendarLogger.log(false, new String[] { "[ScheduleFragmentImpl]setOnRefreshListener onRefresh loadBeforeData." });
    }
}
