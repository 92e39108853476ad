/*
 * Dialog click handler that clears the compose page when the item at index 0 is chosen; any other
 * index does nothing here.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

final class ClearDialogClickListener implements DialogInterface.OnClickListener{
    final MailComposeV2Fragment fragment;
    ClearDialogClickListener(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(which == 0) {
            MailComposeV2Fragment.clearComposeContent(fragment);
        }
    }
}
