package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;

import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

import unnamed.MailStatTracker;
import unnamed.SenderMenuItem;

final class MailComposeV2Fragment$29 implements DialogInterface.OnClickListener {

    final DingtalkMenuAdapter adapter;
	/**
	 * Single-element array so this listener can record the chosen index for its creator.
	 */
	final int [] selected;
	final DDAppCompatAlertDialog.Builder builder;
	final MailComposeV2Fragment outer;

    MailComposeV2Fragment$29(MailComposeV2Fragment outer, int []  selected, DingtalkMenuAdapter adapter, DDAppCompatAlertDialog.Builder builder) {
		this.outer = outer;
		this.selected = selected;
		this.adapter = adapter;
		this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(outer.isStateInvalid()) {
            return ;
        }

        selected[0] = which;
        if(adapter.getItem(selected[0]) != null) {
            String menu = ((SenderMenuItem)adapter.getItem(selected[0])).email;
            outer.mSenderText.setText(menu);
            // Index 0 clears the explicit sender, leaving the default. Any other index sets that
            // address.
            if(selected[0] != 0) {
                outer.mComposeData.sender = new AddressModel(menu);
            } else {
                outer.mComposeData.sender = null;
            }

            outer.mSenderMail = menu;
            outer.updateSender();
        }

        // Tracking and dismissal happen even when the chosen item is null.
        MailStatTracker.track("mail_duoyu_DefaultSender");
        builder.dismiss();
    }
}
