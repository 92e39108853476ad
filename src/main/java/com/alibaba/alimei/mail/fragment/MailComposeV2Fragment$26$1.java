package com.alibaba.alimei.mail.fragment;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

final class MailComposeV2Fragment$26$1 implements Runnable {
    final MailComposeV2Fragment$26 parent;
    final String val$path;

    MailComposeV2Fragment$26$1(MailComposeV2Fragment$26 parent, String path) {
        this.parent = parent;
        this.val$path = path;
    }

    @Override
    public final void run() {
        // An empty path or missing file adds nothing, but the upload cleanup below still runs.
        if (!TextUtils.isEmpty(this.val$path)) {
            File file = new File(this.val$path);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                this.parent.outer.addAttachmentsFromUris(Arrays.asList(uri));
            }
        }

        // The key is removed from the pending set before checkPendingUploads runs, so that check
        // sees this upload as finished.
        if (this.parent.outer.mActivity != null && !this.parent.outer.mActivity.isDestroyed()) {
            this.parent.outer.mActivity.dismissLoadingDialog();
            this.parent.outer.resetUploadState();
            this.parent.outer.mPendingUploads.remove(this.parent.val$key);
            this.parent.outer.checkPendingUploads();
        }

    }
}
