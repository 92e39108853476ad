/*
 * When run, marks the fragment as visible to the user, unless its activity is no longer alive, in
 * which case it does nothing.
 */
package com.alibaba.android.calendar.fragment.v2;

import unnamed.ActivityChecker;

final class InitialLoadTask implements Runnable {
    final ScheduleFragmentImpl fragment;

    InitialLoadTask(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!ActivityChecker.isActivityAlive(fragment.getActivity())) {
            return;
        }
        fragment.setUserVisibleHint(true);
    }
}
