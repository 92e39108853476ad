package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

final class MailComposeV2Fragment$21 implements DialogInterface.OnClickListener {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$21(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    /**
     * Click handler with no action, leaving the compose state as it is.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
