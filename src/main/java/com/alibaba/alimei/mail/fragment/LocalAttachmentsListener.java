/*
 * Receives the attachments stored locally for the draft and sorts them into the compose fragment
 * by type. Type 0 goes into the visible attachment list and type 1 into the id-keyed attachment
 * map. The list is then refreshed. Query errors are only logged.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.util.Iterator;
import java.util.List;

import unnamed.MailLogger;

final class LocalAttachmentsListener implements SDKListener<List<AttachmentModel>> {
    final MailComposeV2Fragment fragment;


    LocalAttachmentsListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<AttachmentModel> attachments) {
        if (this.fragment.isStateInvalid()) {
            return;
        }

        // Only the list is cleared; map entries stay, and an entry with the same id is replaced.
        this.fragment.mAttachments.clear();
        Iterator<AttachmentModel> iterator = attachments.iterator();

        while (iterator.hasNext()) {
            AttachmentModel model = iterator.next();
            // Types other than 0 and 1 are dropped.
            if (model.attachmentType == 0) {
                this.fragment.mAttachments.add(model);
            } else if (model.attachmentType == 1) {
                this.fragment.mAttachmentMap.put(model.id, model);
            }
        }

        this.fragment.refreshAttachmentList();
    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("refreshAttachmentFromLocal.queryMailAttachments", exp);
    }
}
