package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class ScheduleRefreshTask implements Runnable {
    final ScheduleReloadCallback outer;

    ScheduleRefreshTask(ScheduleReloadCallback callback) {
        this.outer = callback;
    }

    @Override
    public final void run() {
        // Checked again when the post runs, because the activity may be gone or the page hidden by
        // then.
        if (ActivityChecker.isAlive(this.outer.fragment.getActivity()) && this.outer.fragment.getUserVisibleHint()) {
            ScheduleFragmentImpl.refreshIfVisible(this.outer.fragment);
        }
    }
}
