package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

/**
 * Cancel button of the remove-avatar confirmation. Nothing is changed.
 */
final class ConversationSettingsActivity$13$1$2 implements DialogInterface.OnClickListener {
    final ConversationSettingsActivity$13$1 menuClickListener;

    ConversationSettingsActivity$13$1$2(ConversationSettingsActivity$13$1 menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
