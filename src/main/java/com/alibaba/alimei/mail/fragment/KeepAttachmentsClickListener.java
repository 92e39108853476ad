/*
 * Dialog button handler whose click does nothing, so choosing it leaves the fragment's attachments
 * untouched.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

final class KeepAttachmentsClickListener implements DialogInterface.OnClickListener {
    final MailComposeV2Fragment fragment;


    KeepAttachmentsClickListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
