package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.FolderModel;

import unnamed.MailSyncManager;

/**
 * Folder lookup callback. Only a missing folder starts a folder sync. A found folder needs
 * nothing, and errors are ignored.
 */
final class MailComposeV2Fragment$1 implements SDKListener<FolderModel> {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$1(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(FolderModel folder) {
        if (folder == null) {
            MailSyncManager.getInstance(this.outer.mContext).startSyncFolder(false);
        }

    }

    @Override
    public final void onException(AlimeiSdkException e) {
    }
}
