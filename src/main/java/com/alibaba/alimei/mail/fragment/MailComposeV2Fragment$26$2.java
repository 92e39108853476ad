package com.alibaba.alimei.mail.fragment;

final class MailComposeV2Fragment$26$2 implements Runnable {
    final MailComposeV2Fragment$26 parent;
    final String val$message;

    MailComposeV2Fragment$26$2(MailComposeV2Fragment$26 parent, String message) {
        this.parent = parent;
        this.val$message = message;
    }

    @Override
    public final void run() {
        // The error goes to onUploadError before the activity check. Cleanup matches the success
        // path.
        this.parent.outer.onUploadError(this.val$message);
        if (this.parent.outer.mActivity != null && !this.parent.outer.mActivity.isDestroyed()) {
            this.parent.outer.mActivity.dismissLoadingDialog();
            this.parent.outer.resetUploadState();
            this.parent.outer.mPendingUploads.remove(this.parent.val$key);
            this.parent.outer.checkPendingUploads();
        }

    }
}
