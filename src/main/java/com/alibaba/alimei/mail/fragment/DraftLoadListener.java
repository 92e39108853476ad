/*
 * Receives a draft loaded for editing and puts it into the compose fragment. It stores the draft,
 * clears earlier draft state and copies both bodies, then asks the server for the draft by its
 * server id. It applies the local copy and shows it. Only when a body is present does it also
 * queue a background task that logs the draft. Load errors are only logged.
 */
package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.threadpool.ThreadPriority;

import unnamed.DraftModel;
import unnamed.MailLogger;
import unnamed.ThreadPoolHelper;

final class DraftLoadListener implements SDKListener<DraftModel> {
    final MailComposeV2Fragment fragment;


    DraftLoadListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(DraftModel draft) {
        if (this.fragment.isStateInvalid()) {
            return;
        }

        // The draft is stored before clearDraftState runs, and the bodies are copied after it, so
        // the new values are the ones kept.
        this.fragment.mDraft = draft;
        this.fragment.clearDraftState();
        if (this.fragment.mDraft != null) {
            this.fragment.mDraftBodyText = this.fragment.mDraft.bodyText;
            this.fragment.mDraftBodyHtml = this.fragment.mDraft.bodyHtml;
            // Both branches reload from the server and apply the local copy. They differ only in
            // their log line and in whether the background draft log is queued.
            if (this.fragment.mDraft.bodyHtml == null && this.fragment.mDraft.bodyText == null
                    && !TextUtils.isEmpty(this.fragment.mDraft.serverId)) {
                MailLogger.log("MailComposeFragment", "MessageCompose load draft--->, has no body, so loadDraft from server");
                this.fragment.loadDraftFromServer(this.fragment.mDraft.serverId);
                this.fragment.applyDraft(this.fragment.mDraft);
            } else {
                MailLogger.log("MailComposeFragment", "MessageCompose load draft--->, has body, still from server");
                this.fragment.loadDraftFromServer(this.fragment.mDraft.serverId);
                this.fragment.applyDraft(this.fragment.mDraft);
                ThreadPoolHelper.get(ThreadPriority.NORMAL).start("encrypt draft", new DraftLogRunnable(this));
            }

            // Called whether or not the server reload was started.
            this.fragment.showDraft(null);
        } else {
            MailLogger.log("MailComposeFragment", "load draft fail for draft mail is null");
        }

    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("handleEditDraftAction.queryMailDetail", exp);
    }
}
