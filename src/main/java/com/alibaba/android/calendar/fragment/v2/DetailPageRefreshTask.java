package com.alibaba.android.calendar.fragment.v2;

final class DetailPageRefreshTask implements Runnable {
    final DetailPageSwitchListener listener;

    DetailPageRefreshTask(DetailPageSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Runs one second after a matching page switch, posted by DetailPageSwitchListener.
        ScheduleFragmentImpl.refreshAfterPageSwitch(this.listener.fragment);
    }
}
