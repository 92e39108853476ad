package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.threadpool.ThreadPriority;

import unnamed.DraftModel;
import unnamed.MailLogger;
import unnamed.ThreadPoolHelper;

final class MailComposeV2Fragment$2 implements SDKListener<DraftModel> {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$2(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(DraftModel draft) {
        // A callback arriving after the fragment is gone must not touch its views.
        if (this.outer.isStateInvalid()) {
            return;
        }

        this.outer.mDraft = draft;
        // Old draft state is cleared before the new draft's bodies are copied.
        this.outer.clearDraftState();
        if (this.outer.mDraft != null) {
            this.outer.mDraftBodyText = this.outer.mDraft.bodyText;
            this.outer.mDraftBodyHtml = this.outer.mDraft.bodyHtml;
            // A draft with no local body but with a server id needs its content from the server.
            if (this.outer.mDraft.bodyHtml == null && this.outer.mDraft.bodyText == null
                    && !TextUtils.isEmpty(this.outer.mDraft.serverId)) {
                MailLogger.log("MailComposeFragment", "MessageCompose load draft--->, has no body, so loadDraft from server");
                this.outer.loadDraftFromServer(this.outer.mDraft.serverId);
                // Both branches apply the local draft at once while the server copy loads.
                this.outer.applyDraft(this.outer.mDraft);
            } else {
                MailLogger.log("MailComposeFragment", "MessageCompose load draft--->, has body, still from server");
                this.outer.loadDraftFromServer(this.outer.mDraft.serverId);
                this.outer.applyDraft(this.outer.mDraft);
                // Only the branch with a body schedules the draft log task.
                ThreadPoolHelper.get(ThreadPriority.NORMAL).start("encrypt draft", new MailComposeV2Fragment$2$1(this));
            }

            this.outer.showDraft(null);
        } else {
            MailLogger.log("MailComposeFragment", "load draft fail for draft mail is null");
        }

    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("handleEditDraftAction.queryMailDetail", exp);
    }
}
