package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AttachmentChecker;
import unnamed.MailAccountHelper;

final class MailComposeV2Fragment$20 implements DialogInterface.OnClickListener {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$20(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Removes attachments that have no content URI or fail the validity check. Nothing happens
        // for a restricted account.
        if (this.outer.mAttachments == null) {
            return;
        }

        if (MailAccountHelper.isRestricted()) {
            return;
        }

        // Items are collected first and then removed, so the list is not changed while being
        // iterated.
        List<AttachmentModel> toBeRemoved = new ArrayList();
        Iterator type = this.outer.mAttachments.iterator();

        while (type.hasNext()) {
            AttachmentModel attachment = (AttachmentModel) type.next();
            if (TextUtils.isEmpty(attachment.contentUri) || !AttachmentChecker.isValid(attachment)) {
                toBeRemoved.add(attachment);
            }
        }

        this.outer.mAttachments.removeAll(toBeRemoved);
        this.outer.updateAttachmentView();
    }
}
