package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

import unnamed.R;

final class MailComposeV2Fragment$30 implements DialogInterface.OnDismissListener {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$30(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The arrow resets to point down on dismiss, but not once the fragment is gone.
        if(this.outer.isStateInvalid()) {
            return ;
        }

        this.outer.mArrowIcon.setText(R.string.icon_down);
    }
}
