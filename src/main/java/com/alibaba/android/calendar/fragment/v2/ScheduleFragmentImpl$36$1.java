package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class ScheduleFragmentImpl$36$1 implements Runnable {
    final ScheduleFragmentImpl$36 refreshListener;

    ScheduleFragmentImpl$36$1(ScheduleFragmentImpl$36 refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        // This runs 200 ms after the pull, so check that the activity is still alive first.
        if (!ActivityChecker.isActivityAlive(refreshListener.fragment.getActivity())) {
            return;
        }
        refreshListener.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
