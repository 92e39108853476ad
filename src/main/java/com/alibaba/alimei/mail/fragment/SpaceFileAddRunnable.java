package com.alibaba.alimei.mail.fragment;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

final class SpaceFileAddRunnable implements Runnable {
    final SpaceFileDownloadListener parent;
    final String path;

    SpaceFileAddRunnable(SpaceFileDownloadListener parent, String path) {
        this.parent = parent;
        this.path = path;
    }

    @Override
    public final void run() {
        // An empty path or missing file adds nothing, but the upload cleanup below still runs.
        if (!TextUtils.isEmpty(this.path)) {
            File file = new File(this.path);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                this.parent.fragment.addAttachmentsFromUris(Arrays.asList(uri));
            }
        }

        // The key is removed from the pending set before checkPendingUploads runs, so that check
        // sees this upload as finished.
        if (this.parent.fragment.mActivity != null && !this.parent.fragment.mActivity.isDestroyed()) {
            this.parent.fragment.mActivity.dismissLoadingDialog();
            this.parent.fragment.resetUploadState();
            this.parent.fragment.mPendingUploads.remove(this.parent.key);
            this.parent.fragment.checkPendingUploads();
        }

    }
}
