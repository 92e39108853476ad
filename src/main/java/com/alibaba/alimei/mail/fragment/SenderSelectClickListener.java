/*
 * Click handler for the sender-choice dialog. It shows the picked address, stores it as the sender
 * mail and updates the sender. It also records the choice in the shared one-element index array.
 * The first entry clears the explicit sender in the compose data; any other entry sets it. The
 * click is then tracked and the dialog is dismissed through its builder.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

import unnamed.MailStatTracker;
import unnamed.SenderMenuItem;

final class SenderSelectClickListener implements DialogInterface.OnClickListener {

    final DingtalkMenuAdapter adapter;
	/**
	 * One-element array shared with the code that built the dialog, so the chosen index is visible
	 * there after the click.
	 */
	final int [] selected;
	final DDAppCompatAlertDialog.Builder builder;
	final MailComposeV2Fragment fragment;

    SenderSelectClickListener(MailComposeV2Fragment fragment, int []  selected, DingtalkMenuAdapter adapter, DDAppCompatAlertDialog.Builder builder) {
		this.fragment = fragment;
		this.selected = selected;
		this.adapter = adapter;
		this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(fragment.isStateInvalid()) {
            return ;
        }

        selected[0] = which;
        if(adapter.getItem(selected[0]) != null) {
            String email = ((SenderMenuItem)adapter.getItem(selected[0])).email;
            fragment.mSenderText.setText(email);
            // Index 0 leaves the compose data with no explicit sender, while the sender text and
            // sender mail still take that entry's address.
            if(selected[0] != 0) {
                fragment.mComposeData.sender = new AddressModel(email);
            } else {
                fragment.mComposeData.sender = null;
            }

            fragment.mSenderMail = email;
            fragment.updateSender();
        }

        // Tracking and dismissal also run when the chosen item is null.
        MailStatTracker.track("mail_duoyu_DefaultSender");
        builder.dismiss();
    }
}
