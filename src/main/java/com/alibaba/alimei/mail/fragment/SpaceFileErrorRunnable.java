/*
 * Runs on the UI thread after an upload reports an exception, since SpaceFileDownloadListener
 * posts it there with runOnUiThread. It passes the message to the fragment. If the activity is
 * still alive, it then closes the loading dialog, resets the upload state, drops the listener's
 * key from the pending set and rechecks pending uploads.
 */
package com.alibaba.alimei.mail.fragment;

final class SpaceFileErrorRunnable implements Runnable {
    final SpaceFileDownloadListener downloadListener;
    final String message;

    SpaceFileErrorRunnable(SpaceFileDownloadListener downloadListener, String message) {
        this.downloadListener = downloadListener;
        this.message = message;
    }

    @Override
    public final void run() {
        // The error goes to onUploadError before the activity check. Cleanup matches the success
        // path.
        this.downloadListener.fragment.onUploadError(this.message);
        if (this.downloadListener.fragment.mActivity != null && !this.downloadListener.fragment.mActivity.isDestroyed()) {
            this.downloadListener.fragment.mActivity.dismissLoadingDialog();
            this.downloadListener.fragment.resetUploadState();
            // The key leaves the pending set before checkPendingUploads, so that check counts this
            // failed upload as finished. If the activity is gone, the key stays pending.
            this.downloadListener.fragment.mPendingUploads.remove(this.downloadListener.key);
            this.downloadListener.fragment.checkPendingUploads();
        }

    }
}
