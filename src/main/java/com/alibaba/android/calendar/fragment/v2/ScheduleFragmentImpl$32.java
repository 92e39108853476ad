package com.alibaba.android.calendar.fragment.v2;

import android.content.DialogInterface;

final class ScheduleFragmentImpl$32 implements DialogInterface.OnDismissListener {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$32(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any dismissal lands here, including cancel by back or an outside tap.
        ScheduleFragmentImpl.onDialogDismiss(this.fragment);
    }
}
