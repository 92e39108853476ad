package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.dingtalkbase.widgets.views.swiperefresh.SwipeRefreshLayout;

import unnamed.CalendarLogger;
import unnamed.HandlerProvider;

final class ScheduleFragmentImpl$36 implements SwipeRefreshLayout.OnRefreshListener {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$36(final ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner shows only briefly. It is cleared after 200 ms, whether or not any data has
        // loaded.
        HandlerProvider.getHandler().postDelayed(new ScheduleFragmentImpl$36$1(this), 200L);
        CalendarLogger.log(false, new String[] { "[ScheduleFragmentImpl]setOnRefreshListener onRefresh loadBeforeData." });
    }
}
