package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import java.util.List;

import unnamed.AddMemberTracker;

/**
 * Confirm on the organization member prompt. It records step "2" as successful, then continues
 * with the members from the first request and with the outer listener's dialog type and source.
 */
final class ConversationSettingsActivity$17$2 implements DialogInterface.OnClickListener {
    final List members;
    final ConversationSettingsActivity$17 listener;

    ConversationSettingsActivity$17$2(ConversationSettingsActivity$17 listener, List list) {
        this.listener = listener;
        this.members = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddMemberTracker.getInstance().commitSuccess("2");
        ConversationSettingsActivity.access$20000(this.listener.activity, this.members, this.listener.dialogType, this.listener.source);
    }
}
