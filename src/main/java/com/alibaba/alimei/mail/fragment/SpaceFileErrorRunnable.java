package com.alibaba.alimei.mail.fragment;

final class SpaceFileErrorRunnable implements Runnable {
    final SpaceFileDownloadListener parent;
    final String message;

    SpaceFileErrorRunnable(SpaceFileDownloadListener parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public final void run() {
        // The error goes to onUploadError before the activity check. Cleanup matches the success
        // path.
        this.parent.fragment.onUploadError(this.message);
        if (this.parent.fragment.mActivity != null && !this.parent.fragment.mActivity.isDestroyed()) {
            this.parent.fragment.mActivity.dismissLoadingDialog();
            this.parent.fragment.resetUploadState();
            this.parent.fragment.mPendingUploads.remove(this.parent.key);
            this.parent.fragment.checkPendingUploads();
        }

    }
}
