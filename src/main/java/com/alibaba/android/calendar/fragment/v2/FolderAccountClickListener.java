/*
 * When the attached dialog reports a click, this gives the shared calendar folder manager the
 * current account, read fresh.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.content.DialogInterface;

import unnamed.AccountHelper;
import unnamed.CalendarFolderManager;

final class FolderAccountClickListener implements DialogInterface.OnClickListener {
    final ScheduleFragmentImpl fragment;

    FolderAccountClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    /**
     * which is never checked, so every button of the dialog, positive or negative, performs the
     * same update.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalendarFolderManager folderManager = CalendarFolderManager.getInstance();
        // Refreshed first, so setAccount receives the account as of this click.
        AccountHelper.refresh();
        folderManager.setAccount(AccountHelper.getCurrentAccount());
    }
}
