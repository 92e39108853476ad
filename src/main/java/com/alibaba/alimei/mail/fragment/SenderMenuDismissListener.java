/*
 * Restores the fragment's arrow icon to its down string once the sender menu dialog closes.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

import unnamed.R;

final class SenderMenuDismissListener implements DialogInterface.OnDismissListener {
    final MailComposeV2Fragment fragment;


    SenderMenuDismissListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A dismiss after the fragment reports an invalid state leaves its views untouched.
        if(this.fragment.isStateInvalid()) {
            return ;
        }

        this.fragment.mArrowIcon.setText(R.string.icon_down);
    }
}
