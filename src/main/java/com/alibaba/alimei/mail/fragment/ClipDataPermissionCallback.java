/*
 * Permission callback that hands the captured clip data to the compose fragment once access is
 * granted. Denial, never-ask and rationale requests do nothing, so the clip data is then dropped.
 */
package com.alibaba.alimei.mail.fragment;

import android.content.ClipData;

import com.alibaba.android.dingtalk.permission.compat.avoid.IPermissionCallback;

final class ClipDataPermissionCallback implements IPermissionCallback {
    final MailComposeV2Fragment fragment;
	final ClipData data;

    ClipDataPermissionCallback(MailComposeV2Fragment fragment, ClipData data) {
        this.fragment = fragment;
		this.data = data;
    }

    @Override
    public final void grant() {
        this.fragment.handleClipData(this.data);
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onNeverAsk() {
    }

    @Override
    public final void showRation() {

	}
}
