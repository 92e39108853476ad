package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import unnamed.AddMemberTracker;

/**
 * Cancel on the organization member prompt. It calls access$18400 and records step "2" as failed
 * with code "1020".
 */
final class ConversationSettingsActivity$17$1 implements DialogInterface.OnClickListener {
    final ConversationSettingsActivity$17 listener;

    ConversationSettingsActivity$17$1(ConversationSettingsActivity$17 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationSettingsActivity.access$18400(this.listener.activity);
        AddMemberTracker.getInstance().commitFailure("2", "1020", null);
    }
}
