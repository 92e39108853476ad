/*
 * Receives the result of a draft-folder lookup. When no folder comes back, it starts a folder sync
 * through the mail sync manager with the flag false, so the folder can be fetched. Errors and
 * found folders need no further action.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.model.FolderModel;

import unnamed.MailSyncManager;

final class DraftFolderCheckListener implements SDKListener<FolderModel> {
    final MailComposeV2Fragment fragment;


    DraftFolderCheckListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(FolderModel folder) {
        if (folder == null) {
            MailSyncManager.getInstance(this.fragment.mContext).startSyncFolder(false);
        }

    }

    @Override
    public final void onException(AlimeiSdkException e) {
    }
}
