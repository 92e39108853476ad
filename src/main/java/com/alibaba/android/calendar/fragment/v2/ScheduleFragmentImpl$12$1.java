package com.alibaba.android.calendar.fragment.v2;

final class ScheduleFragmentImpl$12$1 implements Runnable {
    final ScheduleFragmentImpl$12 outer;

    ScheduleFragmentImpl$12$1(ScheduleFragmentImpl$12 listener) {
        this.outer = listener;
    }

    @Override
    public final void run() {
        // Runs one second after a matching page switch, posted below.
        ScheduleFragmentImpl.refreshAfterPageSwitch(this.outer.fragment);
    }
}
