/*
 * Runs on the main handler after a reload reports a result that is not true, and asks the fragment
 * to refresh.
 */
package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class ScheduleRefreshTask implements Runnable {
    final ScheduleReloadCallback callback;

    ScheduleRefreshTask(ScheduleReloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Skips the refresh when the activity is gone or the fragment is not marked visible to the
        // user.
        if (ActivityChecker.isAlive(this.callback.fragment.getActivity()) && this.callback.fragment.getUserVisibleHint()) {
            ScheduleFragmentImpl.refreshIfVisible(this.callback.fragment);
        }
    }
}
