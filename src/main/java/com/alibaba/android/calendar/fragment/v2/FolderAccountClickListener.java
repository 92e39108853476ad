package com.alibaba.android.calendar.fragment.v2;

import android.content.DialogInterface;

import unnamed.AccountHelper;
import unnamed.CalendarFolderManager;

final class FolderAccountClickListener implements DialogInterface.OnClickListener {
    final ScheduleFragmentImpl fragment;

    FolderAccountClickListener(ScheduleFragmentImpl scheduleFragmentImpl) {
        this.fragment = scheduleFragmentImpl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalendarFolderManager instance = CalendarFolderManager.getInstance();
        // Refreshed first, so setAccount receives the account as of this click.
        AccountHelper.refresh();
        instance.setAccount(AccountHelper.getCurrentAccount());
    }
}
