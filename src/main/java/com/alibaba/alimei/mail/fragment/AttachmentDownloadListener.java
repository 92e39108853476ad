/*
 * Listens to app events for attachment downloads and tells the compose fragment when they are
 * finished. A type 2 event reports completion at once. A type 1 event carrying an attachment
 * copies its content URI into the fragment's tracked copy with the same id and records it as
 * completed. It then reports completion once the completed count reaches the number tracked in the
 * fragment's attachment map.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.eventcenter.EventListener;
import com.alibaba.alimei.sdk.model.AttachmentModel;

import unnamed.AppEvent;

final class AttachmentDownloadListener implements EventListener {
    final MailComposeV2Fragment fragment;


    AttachmentDownloadListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(AppEvent event) {
        if (!"basic_AttachmentDownload".equals(event.name)) {
            return;
        }

        if (this.fragment.isStateInvalid()) {
            return;
        }
        if (event.type == 2) {
            this.fragment.onAttachmentsDownloaded();
        } else {
            if (event.type == 1) {
                if (event.data instanceof AttachmentModel) {
                    AttachmentModel attachmentModel = (AttachmentModel) event.data;
                    Long attachmentId = attachmentModel.id;
                    // Only attachments already in the map are updated, so downloads for other ids
                    // never count towards completion.
                    if (this.fragment.mAttachmentMap.containsKey(attachmentId)) {
                        this.fragment.mAttachmentMap.get(attachmentId).contentUri = attachmentModel.contentUri;
                        this.fragment.mCompletedAttachments.add(attachmentModel);
                    }
                }

                // This check also runs when the event data is not an attachment. For example, with
                // 3 tracked attachments it fires on the event that adds the third completed one.
                if (this.fragment.mCompletedAttachments.size() == this.fragment.mAttachmentMap.values().size()) {
                    this.fragment.onAttachmentsDownloaded();
                }
            }

        }
    }
}
