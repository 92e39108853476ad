/*
 * Stops the pull-to-refresh spinner on the refresh listener's fragment, but only while the host
 * activity is still alive, so a run after the screen has closed does nothing.
 */
package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class RefreshSpinnerStopTask implements Runnable {
    final ScheduleRefreshListener refreshListener;

    RefreshSpinnerStopTask(ScheduleRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        if (!ActivityChecker.isActivityAlive(refreshListener.fragment.getActivity())) {
            return;
        }
        refreshListener.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
