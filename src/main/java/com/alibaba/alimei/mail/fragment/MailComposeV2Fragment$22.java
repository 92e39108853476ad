package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.util.Iterator;
import java.util.List;

import unnamed.MailLogger;

final class MailComposeV2Fragment$22 implements SDKListener<List<AttachmentModel>> {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$22(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(List<AttachmentModel> attachments) {
        if (this.outer.isStateInvalid()) {
            return;
        }

        // Only the visible list is cleared. mAttachmentMap keeps old entries, and a repeated id
        // overwrites its entry.
        this.outer.mAttachments.clear();
        Iterator iterator = attachments.iterator();

        while (iterator.hasNext()) {
            AttachmentModel model = (AttachmentModel) iterator.next();
            // Type 0 goes to the shown list and type 1 to the id map. Any other type is dropped.
            if (model.attachmentType == 0) {
                this.outer.mAttachments.add(model);
            } else if (model.attachmentType == 1) {
                this.outer.mAttachmentMap.put(model.id, model);
            }
        }

        this.outer.refreshAttachmentList();
    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("refreshAttachmentFromLocal.queryMailAttachments", exp);
    }
}
