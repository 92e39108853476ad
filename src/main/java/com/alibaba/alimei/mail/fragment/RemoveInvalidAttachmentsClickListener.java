/*
 * Dialog button handler that removes every attachment whose content URI is empty or that fails the
 * attachment check, then redraws the attachment view. Nothing happens when the list is null or the
 * account is restricted.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AttachmentChecker;
import unnamed.MailAccountHelper;

final class RemoveInvalidAttachmentsClickListener implements DialogInterface.OnClickListener {
    final MailComposeV2Fragment fragment;


    RemoveInvalidAttachmentsClickListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.mAttachments == null) {
            return;
        }

        if (MailAccountHelper.isRestricted()) {
            return;
        }

        // Matches are gathered first and removed afterwards, because removing from a list while
        // iterating over it with a for-each style iterator throws ConcurrentModificationException.
        List<AttachmentModel> toBeRemoved = new ArrayList();
        Iterator<AttachmentModel> iterator = this.fragment.mAttachments.iterator();

        while (iterator.hasNext()) {
            AttachmentModel attachment = iterator.next();
            if (TextUtils.isEmpty(attachment.contentUri) || !AttachmentChecker.isValid(attachment)) {
                toBeRemoved.add(attachment);
            }
        }

        this.fragment.mAttachments.removeAll(toBeRemoved);
        this.fragment.updateAttachmentView();
    }
}
