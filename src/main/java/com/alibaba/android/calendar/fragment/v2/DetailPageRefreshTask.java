package com.alibaba.android.calendar.fragment.v2;

final class DetailPageRefreshTask implements Runnable {
    final DetailPageSwitchListener outer;

    DetailPageRefreshTask(DetailPageSwitchListener listener) {
        this.outer = listener;
    }

    @Override
    public final void run() {
        // Runs one second after a matching page switch, posted below.
        ScheduleFragmentImpl.refreshAfterPageSwitch(this.outer.fragment);
    }
}
