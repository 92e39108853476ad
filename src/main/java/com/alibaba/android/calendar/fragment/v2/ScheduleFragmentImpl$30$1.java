package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class ScheduleFragmentImpl$30$1 implements Runnable {
    final ScheduleFragmentImpl$30 outer;

    ScheduleFragmentImpl$30$1(ScheduleFragmentImpl$30 callback) {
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
