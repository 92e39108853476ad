package com.alibaba.alimei.mail.fragment;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Upload listener for one pending key. Results are moved to the UI thread.
 */
final class MailComposeV2Fragment$26 implements ApiEventListener {
    final MailComposeV2Fragment outer;
    final String val$key;

    MailComposeV2Fragment$26(MailComposeV2Fragment outer, String key) {
        this.outer = outer;
        this.val$key = key;
    }

    @Override
    public final void onProgress(Object o, int progress) {
    }

    @Override
    public final void onDataReceived(Object data) {
        // The data is the local path of the result.
        String path = (String) data;
        // If the activity is destroyed, the result is dropped and the key stays in
        // mPendingUploads.
        if (this.outer.mActivity != null && !this.outer.mActivity.isDestroyed()) {
            this.outer.mActivity.runOnUiThread(new MailComposeV2Fragment$26$1(this, path));
        }

    }

    @Override
    public final void onException(String code, String message) {
        if (this.outer.mActivity != null && !this.outer.mActivity.isDestroyed()) {
            this.outer.mActivity.runOnUiThread(new MailComposeV2Fragment$26$2(this, message));
        }

    }
}
