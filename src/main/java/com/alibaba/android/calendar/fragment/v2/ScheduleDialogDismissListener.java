/*
 * Passes any dialog dismissal on to the fragment's static onDialogDismiss handler, without
 * checking which dialog was dismissed.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.content.DialogInterface;

final class ScheduleDialogDismissListener implements DialogInterface.OnDismissListener {
    final ScheduleFragmentImpl fragment;

    ScheduleDialogDismissListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ScheduleFragmentImpl.onDialogDismiss(this.fragment);
    }
}
