/*
 * Receives the result of downloading a cloud-space file for the compose fragment under the given
 * key. The local path, or the error message, is passed to a runnable on the UI thread. Nothing is
 * posted once the activity is null or destroyed, and progress reports are ignored.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class SpaceFileDownloadListener implements ApiEventListener {
    final MailComposeV2Fragment fragment;
    final String key;

    SpaceFileDownloadListener(MailComposeV2Fragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onProgress(Object o, int progress) {
    }

    @Override
    public final void onDataReceived(Object data) {
        String path = (String) data;
        // The activity is checked first, because runOnUiThread on a destroyed activity would touch
        // UI that no longer exists.
        if (this.fragment.mActivity != null && !this.fragment.mActivity.isDestroyed()) {
            this.fragment.mActivity.runOnUiThread(new SpaceFileAddRunnable(this, path));
        }

    }

    @Override
    public final void onException(String code, String message) {
        if (this.fragment.mActivity != null && !this.fragment.mActivity.isDestroyed()) {
            this.fragment.mActivity.runOnUiThread(new SpaceFileErrorRunnable(this, message));
        }

    }
}
