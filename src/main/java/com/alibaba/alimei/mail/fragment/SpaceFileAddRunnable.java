/*
 * Finishes one space-file download on the fragment: it attaches the downloaded file if it exists.
 * Then, while the activity is alive, it closes the loading dialog, resets the upload state, drops
 * this download's key from the pending uploads and checks them again.
 */
package com.alibaba.alimei.mail.fragment;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

final class SpaceFileAddRunnable implements Runnable {
    final SpaceFileDownloadListener downloadListener;
    final String path;

    SpaceFileAddRunnable(SpaceFileDownloadListener downloadListener, String path) {
        this.downloadListener = downloadListener;
        this.path = path;
    }

    @Override
    public final void run() {
        // An empty path or a missing file attaches nothing, but the cleanup below still runs.
        if (!TextUtils.isEmpty(this.path)) {
            File file = new File(this.path);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                this.downloadListener.fragment.addAttachmentsFromUris(Arrays.asList(uri));
            }
        }

        if (this.downloadListener.fragment.mActivity != null && !this.downloadListener.fragment.mActivity.isDestroyed()) {
            this.downloadListener.fragment.mActivity.dismissLoadingDialog();
            this.downloadListener.fragment.resetUploadState();
            this.downloadListener.fragment.mPendingUploads.remove(this.downloadListener.key);
            this.downloadListener.fragment.checkPendingUploads();
        }

    }
}
